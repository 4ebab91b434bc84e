/*
 * Wraps a Storage Access Framework tree document URI as a DocumentNode. exists, getName and
 * isDirectory each run a fresh single-column query through PackUtils.queryString and cache
 * nothing. Each call therefore reflects the provider's current state and costs one query.
 * listFiles and hasChildren query the children of this URI's document id. listFiles wraps each
 * child as a new DocumentTreeFile that shares this context.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.util.ArrayList;

/** An implementation for File created from a document tree uri of SAF(Storage Access Framework). */
public final class DocumentTreeFile extends DocumentNode {
    public final Context context;
    public final Uri uri;

    /**
     * Constructor with a SAF uri and context
     *
     * @param context The context.
     * @param uri SAF uri.
     */
    public DocumentTreeFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** {@inheritDoc} */
    @Override
    public final boolean exists() {
        // A document exists only when this process holds read permission on the URI and the
        // provider returns a non-empty MIME type. A missing grant short-circuits before any query
        // runs.
        return context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                == PackageManager.PERMISSION_GRANTED
                && !TextUtils.isEmpty(PackUtils.queryString(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    /** {@inheritDoc} */
    @Override
    public final String getName() {
        return PackUtils.queryString(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    /** {@inheritDoc} */
    @Override
    public final Uri getUri() {
        return uri;
    }

    /** {@inheritDoc} */
    @Override
    public final boolean isDirectory() {
        // False whenever the MIME query returns null or any type other than the directory type.
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(
                PackUtils.queryString(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    /** {@inheritDoc} */
    @Override
    public final DocumentNode[] listFiles() {
        ContentResolver resolver = context.getContentResolver();
        Uri documentTreeUri = uri;
        // Uses this URI's own document id, not the tree root, so a child node lists its own
        // children. Child URIs are built with the same tree URI, so they fall under the tree's
        // grant.
        Uri searchUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                documentTreeUri, DocumentsContract.getDocumentId(documentTreeUri));
        ArrayList<Uri> results = new ArrayList<>();
        Cursor c = null;
        try {
            // A failed query or null cursor throws inside the try and is swallowed. listFiles then
            // returns whichever children were read before the failure, possibly none.
            c = resolver.query(searchUri, new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            while (c.moveToNext()) {
                final String documentId = c.getString(0);
                final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(documentTreeUri, documentId);
                results.add(documentUri);
            }
        } catch (Exception e) {
        } finally {
            // Close quietly: runtime failures are rethrown, checked ones ignored.
            if (c != null) {
                try {
                    CommonUtils.closeResource(c);
                } catch (RuntimeException rethrown) {
                    throw rethrown;
                } catch (Exception ignored) {
                }
            }
        }
        Uri[] uris = results.toArray(new Uri[results.size()]);
        // Produces one node per child row in cursor order. With no rows, the result is an empty
        // array, not null.
        DocumentNode[] files = new DocumentNode[uris.length];
        for (int i = 0; i < uris.length; i++) {
            files[i] = new DocumentTreeFile(context, uris[i]);
        }
        return files;
    }

    public final boolean hasChildren() {
        Uri documentTreeUri = uri;
        ContentResolver resolver = context.getContentResolver();
        Cursor c = null;
        boolean hasChild = false;
        try {
            // Queries the children of this document, as listFiles does. Any row gives true, and
            // any failure gives false.
            Uri searchUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                    documentTreeUri, DocumentsContract.getDocumentId(documentTreeUri));
            c = resolver.query(searchUri, new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            // Only the row count is checked; no child ids are read.
            if (c.getCount() > 0) {
                hasChild = true;
            }
        } catch (Exception e) {
        } finally {
            PackUtils.closeQuietly(c);
        }
        return hasChild;
    }
}
