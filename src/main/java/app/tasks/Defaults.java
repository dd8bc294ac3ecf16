/*
 * Holds one shared TimedSpec built from 15, Easings.standard and 2.
 */
package app.tasks;

import motion.Easings;
import motion.TimedSpec;

public abstract class Defaults {
    public static final TimedSpec defaultConfig = new TimedSpec(15, Easings.standard, 2);
}
