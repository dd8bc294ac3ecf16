// Stands in for androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl under the spelling
// activity.DrawnReporter (plain stand-in): holds the pending runnable the code runs.
package activity;

public class DrawnReporter {
    public Runnable currentRunnable;
}
