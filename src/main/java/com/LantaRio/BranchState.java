package com.LantaRio;

/** Guard of the ViewHelper calls that test for a negative level; mask feeds ViewHelper.flags(). */
public class BranchState {
    public static int mask = 0;

    public static int level() {
        return -1;
    }
}
