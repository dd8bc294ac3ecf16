// Stand-in for the thread made by kotlin.concurrent.thread { block } under the plain name threads.RefreshRunnable.
// Working replacement: a Thread whose run() invokes the block.
package threads;

import kotlin.jvm.functions.Function0;

public final class RefreshRunnable extends Thread {
    private final Function0<?> block;

    public RefreshRunnable(Function0<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
