package com.LantaRio;

/** Guard of the ViewHelper calls that test for a negative level. */
public class BranchGuard {
    public static int level() {
        return -1;
    }
}
