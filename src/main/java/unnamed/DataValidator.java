/*
 * Serializes a DataMap's entries to bytes and rejects a result that is over the size limit.
 */
package unnamed;

import androidx.work.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.Map;

/** WorkManager's check that a Data fits its serialized limit of 10240 bytes. */
public final class DataValidator {

    /** The serialized form: the entry count, then each key and value. */
    public static byte[] validate(DataMap data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Keys must be Strings and values serializable objects; otherwise writeObject fails
            // with an IOException.
            out.writeInt(data.values.size());
            Iterator i = data.values.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                out.writeUTF((String) entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            Logger.get().error(Logger.tagWithPrefix("Data"), "Error in Data#toByteArray: ", e);
        }
        // Checked after the stream is closed, so buffered data is counted: 10240 bytes passes and
        // 10241 throws.
        if (bytes.size() > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
        return bytes.toByteArray();
    }
}
