package com.xm.smallprograminterface;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside "small program" statistics SDK: it keeps what it is sent, so that a run
 * can read it.
 */
public class SmallProgramMain {
    private static final SmallProgramMain instance = new SmallProgramMain();
    public int newReports;
    public final List<String[]> sent = new ArrayList<>();

    public static SmallProgramMain getInstance() {
        return instance;
    }

    public void newReport() {
        newReports++;
    }

    public void statistics(Activity activity, String... values) {
        sent.add(values);
    }
}
