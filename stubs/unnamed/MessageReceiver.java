/*
 * Stands in for a message receiver of the ironSource SDK, which no registry serves (the decompiler
 * named it); listed in the README. It keeps the messages it is handed.
 */
package unnamed;

import java.util.ArrayList;

public class MessageReceiver {
    public final ArrayList<String> messages = new ArrayList<>();
}
