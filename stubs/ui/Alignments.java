// Stands in for androidx.compose.ui.Alignment.Companion under the name ui.Alignments (same objects as U.b_2):
// plain stand-in.
package ui;

import U.b_2;

public final class Alignments {
    public static final b_2.Named CENTER_VERTICALLY = b_2.n;
    public static final b_2.Named START = b_2.p;
    public static final b_2.Named TOP = b_2.m;
    public static final b_2.Named columnStart = b_2.p;
    public static final b_2.Named rowTop = b_2.m;
}
