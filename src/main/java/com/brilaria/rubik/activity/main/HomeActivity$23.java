/*
 * ANRWatchDog listener whose onAppNotResponding does nothing with the reported ANRError.
 */
package com.brilaria.rubik.activity.main;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;

class HomeActivity$23 implements ANRWatchDog.ANRListener {

    @Override
    public final void onAppNotResponding(ANRError anrError) {
    }

}
