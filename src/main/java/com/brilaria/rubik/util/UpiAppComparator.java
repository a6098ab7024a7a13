/*
 * Orders UPI app beans by their position in the priorityAppIds list of the UPIIntentUtils reached
 * through the subscriber, highest index first.
 */
package com.brilaria.rubik.util;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;

import io.reactivex.ObservableOnSubscribe;

import java.util.Comparator;

public final class UpiAppComparator implements Comparator<UPIPriorityAppBean> {
    public final int sortType;
    public final ObservableOnSubscribe subscriber;
    public  UpiAppComparator(ObservableOnSubscribe subscriber, int sortType) {
        this.sortType = sortType;
        this.subscriber = subscriber;
    }

    @Override
    public int compare(UPIPriorityAppBean first, UPIPriorityAppBean second) {

        // With sortType 0 the subscriber must be a UPIIntentUtils$2, and with any other value a
        // UPIIntentUtils$4. Otherwise the cast throws ClassCastException.
        switch (sortType){
            case 0:
                UPIIntentUtils outer1=((UPIIntentUtils$2) subscriber).upiIntentUtils;
                int originalIndex1 = outer1.priorityAppIds.indexOf(first.getAppId());
                int originalIndex2 = outer1.priorityAppIds.indexOf(second.getAppId());
                // The arguments are swapped, so a higher index sorts first: for indexes 0 and 2,
                // compare(2, 0) returns 1 and puts the index-0 app after the index-2 one. Apps
                // missing from the list get -1 from indexOf and sort last.
                return Integer.compare(originalIndex2,originalIndex1);

            // Same ordering as case 0, only reaching the list through the other subscriber type.
            default:
                UPIIntentUtils outer2=((UPIIntentUtils$4) subscriber).upiIntentUtils;
                int originalIndex3 = outer2.priorityAppIds.indexOf(first.getAppId());
                int originalIndex4 = outer2.priorityAppIds.indexOf(second.getAppId());
                return Integer.compare(originalIndex4,originalIndex3);
        }


    }
}
