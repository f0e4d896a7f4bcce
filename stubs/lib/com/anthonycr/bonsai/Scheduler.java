// Stand-in for com.anthonycr.bonsai.Scheduler (Bonsai library, not served here): where a piece of
// work runs.
package com.anthonycr.bonsai;

import androidx.annotation.NonNull;

public interface Scheduler {
    void execute(@NonNull Runnable command);
}
