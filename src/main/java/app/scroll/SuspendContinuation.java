/*
 * Continuation frame for RelocationRequester.dispatchRelocation. invokeSuspend stores the resumed
 * result, sets the top bit of resultFlags and calls dispatchRelocation again with this frame.
 */
package app.scroll;

import geometry.Bounds;

import suspending.ContinuationFrame;

public final class SuspendContinuation extends ContinuationFrame {
    public Bounds scrollRequester;
    public Object[] recovered;
    public int label;
    public int resultIndex;
    public Object result;
    public int resultFlags;
    public final RelocationRequester owner;
    public SuspendContinuation(RelocationRequester owner, ContinuationFrame message) {
        super(message);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set; the |= leaves the other flag bits as they were.
        this.resultFlags |= 0x80000000;
        return owner.dispatchRelocation(null, this);
    }
}
