/*
 * Holds the single server-wide chat-disabled flag, starting as disabled, that the menu handlers
 * set and the chat listener reads.
 */
package fr.daldenex.utils;

public class ChatUtil {

    // true while the chat is disabled
    private static volatile boolean disabled = true;

    public static void disablechat(){
        disabled = true;
    }

    public static void enablechat(){
        disabled = false;
    }

    public static boolean isdisable(){
        return disabled;
    }

}
