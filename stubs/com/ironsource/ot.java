/*
 * Stands in for a message dispatcher of the ironSource SDK (R8 name com.ironsource.ot), which no
 * registry serves; listed in the README. It hands the message to its receiver.
 */
package com.ironsource;

import unnamed.MessageReceiver;

public final class ot {
    public static void b(MessageReceiver receiver, String message) {
        receiver.messages.add(message);
    }
}
