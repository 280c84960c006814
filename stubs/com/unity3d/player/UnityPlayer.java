package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Unity's player: it keeps each message sent to the game, so that a run can read it.
 */
public class UnityPlayer {
    public static final List<String[]> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        messages.add(new String[]{gameObject, method, message});
    }
}
