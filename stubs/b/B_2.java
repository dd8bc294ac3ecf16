// Stand-in for an R8-renamed AndroidX activity class b.B_2, seen only as a type in an unused branch (kind 2) of
// the merged app.dub.task.TaskRunnable. Plain stand-in.
package b;

public class B_2 {
}
