// Stand-in for an R8 lambda group (B.HeadersBuilder) whose kind 10 is OkHttp's EventListener.Factory that always
// gives EventListener.NONE. Working replacement for that kind, the only one the code uses.
package B;

import okhttp3.Call;
import okhttp3.EventListener;

public class HeadersBuilder implements EventListener.Factory {
    public HeadersBuilder(int kind) {
    }

    public EventListener create(Call call) {
        return EventListener.NONE;
    }
}
