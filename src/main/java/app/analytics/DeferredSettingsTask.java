package app.analytics;

import a8.m0_2;
import a8.n0_2;
import a8.u_2;
import a8.w_2;

import g6.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class DeferredSettingsTask implements Callable {
    public final boolean checkPermsOnDeviceOnly;
    public final h8.b_2 settingsRequest;
    public final w_2 settingsManager;

    public DeferredSettingsTask(boolean checkPermsOnDeviceOnly2, w_2 settingsManager2, h8.b_2 settingsRequest2) {
        this.checkPermsOnDeviceOnly = checkPermsOnDeviceOnly2;
        this.settingsManager = settingsManager2;
        this.settingsRequest = settingsRequest2;
    }

    @Override
    public Object call() {
        // When the flag is false nothing is scheduled.
        if (this.checkPermsOnDeviceOnly) {
            w_2 manager = this.settingsManager;
            h8.b_2 request = this.settingsRequest;
            Executor executor = manager.j;
            u_2 task = new u_2(manager, request);
            ExecutorService executorService = n0_2.a;
            j_2 completionSource = new j_2<>();
            // Hands the task to the manager's executor.
            executor.execute(new m0_2(task, completionSource));
        }
        return null;
    }
}
