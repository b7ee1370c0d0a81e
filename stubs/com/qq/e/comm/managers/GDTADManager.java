// Stand-in for the GDT ad SDK's manager. The ad service is not rebuilt: this keeps what initWith
// was given so a run can see it, and never loads or shows an ad.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    public Context context;
    public String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        return true;
    }
}
