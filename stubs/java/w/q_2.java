package w;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Stand-in for the core library's TaskStackBuilder: intents gathered, then started as one task. */
public final class q_2 {
    public final ArrayList<Intent> i = new ArrayList<>();
    private final Context context;

    public q_2(Context context) {
        this.context = context;
    }

    public q_2 f(Intent intent) {
        i.add(intent);
        return this;
    }

    public void i() {
        context.startActivities(i.toArray(new Intent[0]));
    }
}
