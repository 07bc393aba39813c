package com.LantaRio;

/** Guard of the ViewHelper calls that test for a positive level. */
public class BranchSwitch {
    public static int level() {
        return 1;
    }
}
