/*
 * Turns response code strings into user-facing messages taken from the app's string resources. The
 * two-argument getRespMsg gets Resources from the given Context, matches the code exactly against
 * a fixed set of labels, and returns the text of the linked string resource. It returns an empty
 * string when the context is null, when Resources cannot be obtained, when the code is null or
 * empty, when no label matches, or when any exception is thrown. The one-argument overload gets
 * its Context from CommonConfig.getInstance().getContext() and passes it to the two-argument
 * version. No state is kept between calls: every call reads the resources again, so the result
 * follows the current locale and configuration.
 */
package com.brilaria.common.error;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.brilaria.common.R;
import com.brilaria.common.common_config.CommonConfig;

/**
 * Holds only static methods and no fields. Callers use it without creating an instance, and calls
 * from different threads share nothing here.
 */
public class RespMsgUtils {
    /**
     * 获取错误码对应提示语
     */
    public static String getRespMsg(Context context,String errorNo){
        // The empty string is the default result. It is returned for a null context, null
        // Resources, a null or empty code, a code with no matching label, and any exception. It is
        // only replaced after getString returns, so a failed lookup never leaves a partial value.
        String strRet = "";
        // Everything from getResources through every getString call runs inside this try. A
        // failure while resolving a resource, such as Resources.NotFoundException when an id has
        // no value in the current configuration, goes to the empty catch below. The method then
        // still returns strRet, which is still the empty string in that case.
        try{
            Resources resource = null;
            // A null context is not an error here. It leaves resource null, and the next check
            // turns that into an early empty result.
            if(context != null){
                resource = context.getResources();
            }
            // TextUtils.isEmpty is true for both null and "". This check must come before the
            // switch, because a Java switch on a null String throws NullPointerException. For
            // example, getRespMsg(ctx, null) returns "" at this point, and getRespMsg(null,
            // "4001") also returns "" because resource is still null.
            if(resource == null || TextUtils.isEmpty(errorNo)){
                return strRet;
            }
            // A switch on a String compares with equals(), so the match is exact and
            // case-sensitive. The code is compared as text, not as a number: "4001" matches, but "
            // 4001", "4001 " and "04001" match no label and return the empty default. There is no
            // default branch, so an unlisted code such as "99999" leaves strRet as "".
            switch (errorNo) {
                // Each case follows one pattern: the code text selects the R.string.resp_code_
                // resource with the same digits, and break stops fall-through into the next case.
                // To add a code, add a string resource and a case with a label not already used.
                // Java rejects duplicate case labels at compile time.
                case "4001":
                    strRet = resource.getString(R.string.resp_code_4001);
                    break;
                case "4002":
                    strRet = resource.getString(R.string.resp_code_4002);
                    break;
                case "4003":
                    strRet = resource.getString(R.string.resp_code_4003);
                    break;
                case "4004":
                    strRet = resource.getString(R.string.resp_code_4004);
                    break;
                case "10000":
                    strRet = resource.getString(R.string.resp_code_10000);
                    break;
                // "10100" has no statements of its own and falls through to "10101". Both codes
                // therefore return the text of resp_code_10100.
                case "10100":
                case "10101":
                    strRet = resource.getString(R.string.resp_code_10100);
                    break;
                case "10200":
                    strRet = resource.getString(R.string.resp_code_10200);
                    break;
                case "10201":
                    strRet = resource.getString(R.string.resp_code_10201);
                    break;
                case "10202":
                    strRet = resource.getString(R.string.resp_code_10202);
                    break;
                case "10203":
                    strRet = resource.getString(R.string.resp_code_10203);
                    break;
                case "10204":
                    strRet = resource.getString(R.string.resp_code_10204);
                    break;
                case "10205":
                    strRet = resource.getString(R.string.resp_code_10205);
                    break;
                case "10206":
                    strRet = resource.getString(R.string.resp_code_10206);
                    break;
                case "10207":
                    strRet = resource.getString(R.string.resp_code_10207);
                    break;
                case "10208":
                    strRet = resource.getString(R.string.resp_code_10208);
                    break;
                case "10213":
                    strRet = resource.getString(R.string.resp_code_10213);
                    break;
                case "10214":
                    strRet = resource.getString(R.string.resp_code_10214);
                    break;
                case "10301":
                    strRet = resource.getString(R.string.resp_code_10301);
                    break;
                // Another shared label: "10302" falls through to "10501", so both return
                // resp_code_10302. No resp_code_10501 resource is referenced anywhere in this
                // switch.
                case "10302":
                case "10501":
                strRet = resource.getString(R.string.resp_code_10302);
                    break;
                case "10303":
                    strRet = resource.getString(R.string.resp_code_10303);
                    break;
                case "10304":
                    strRet = resource.getString(R.string.resp_code_10304);
                    break;
                case "10305":
                    strRet = resource.getString(R.string.resp_code_10305);
                    break;
                case "10306":
                    strRet = resource.getString(R.string.resp_code_10306);
                    break;
                case "10307":
                    strRet = resource.getString(R.string.resp_code_10307);
                    break;
                case "10308":
                    strRet = resource.getString(R.string.resp_code_10308);
                    break;
                case "10310":
                    strRet = resource.getString(R.string.resp_code_10310);
                    break;
                case "10311":
                    strRet = resource.getString(R.string.resp_code_10311);
                    break;
                case "10312":
                    strRet = resource.getString(R.string.resp_code_10312);
                    break;
                case "10313":
                    strRet = resource.getString(R.string.resp_code_10313);
                    break;
                case "10314":
                    strRet = resource.getString(R.string.resp_code_10314);
                    break;
                case "10316":
                    strRet = resource.getString(R.string.resp_code_10316);
                    break;
                case "10317":
                    strRet = resource.getString(R.string.resp_code_10317);
                    break;
                case "10401":
                    strRet = resource.getString(R.string.resp_code_10401);
                    break;
                case "10402":
                    strRet = resource.getString(R.string.resp_code_10402);
                    break;
                case "10403":
                    strRet = resource.getString(R.string.resp_code_10403);
                    break;
                case "10502":
                    strRet = resource.getString(R.string.resp_code_10502);
                    break;
                case "10503":
                    strRet = resource.getString(R.string.resp_code_10503);
                    break;
                case "10504":
                    strRet = resource.getString(R.string.resp_code_10504);
                    break;
                case "10505":
                    strRet = resource.getString(R.string.resp_code_10505);
                    break;
                case "10506":
                    strRet = resource.getString(R.string.resp_code_10506);
                    break;
                case "10507":
                    strRet = resource.getString(R.string.resp_code_10507);
                    break;
                case "10508":
                    strRet = resource.getString(R.string.resp_code_10508);
                    break;
                case "10509":
                    strRet = resource.getString(R.string.resp_code_10509);
                    break;
                case "10510":
                    strRet = resource.getString(R.string.resp_code_10510);
                    break;
                case "10511":
                    strRet = resource.getString(R.string.resp_code_10511);
                    break;
                case "10512":
                    strRet = resource.getString(R.string.resp_code_10512);
                    break;
                case "10513":
                    strRet = resource.getString(R.string.resp_code_10513);
                    break;
                case "10514":
                    strRet = resource.getString(R.string.resp_code_10514);
                    break;
                case "10515":
                    strRet = resource.getString(R.string.resp_code_10515);
                    break;
                case "10600":
                    strRet = resource.getString(R.string.resp_code_10600);
                    break;
                case "10601":
                    strRet = resource.getString(R.string.resp_code_10601);
                    break;
                case "10602":
                    strRet = resource.getString(R.string.resp_code_10602);
                    break;
                case "10603":
                    strRet = resource.getString(R.string.resp_code_10603);
                    break;
                case "10801":
                    strRet = resource.getString(R.string.resp_code_10801);
                    break;
                case "10802":
                    strRet = resource.getString(R.string.resp_code_10802);
                    break;
                // The labels after this point are not in numeric order, for example 10404 comes
                // after 10802 and 10220 after 10516. The order has no effect on the result,
                // because every label is distinct and a lookup matches at most one of them.
                case "10404":
                    strRet = resource.getString(R.string.resp_code_10404);
                    break;
                case "10405":
                    strRet = resource.getString(R.string.resp_code_10405);
                    break;
                case "10516":
                    // This case and the ones after it put no space before the equals sign. That is
                    // only layout; the assignment works the same as in the earlier cases.
                    strRet=resource.getString(R.string.resp_code_10516);
                    break;
                case "10220":
                    strRet= resource.getString(R.string.resp_code_10220);
                    break;
                case "10210":
                    strRet= resource.getString(R.string.resp_code_10210);
                    break;
                case "10211":
                    strRet= resource.getString(R.string.resp_code_10211);
                    break;
                case "10212":
                    strRet= resource.getString(R.string.resp_code_10212);
                    break;
                case "10215":
                    strRet= resource.getString(R.string.resp_code_10215);
                    break;
                case "10216":
                    strRet= resource.getString(R.string.resp_code_10216);
                    break;
                case "10217":
                    strRet= resource.getString(R.string.resp_code_10217);
                    break;
                case "10218":
                    strRet= resource.getString(R.string.resp_code_10218);
                    break;
                case "10219":
                    strRet= resource.getString(R.string.resp_code_10219);
                    break;
                case "10315":
                    strRet= resource.getString(R.string.resp_code_10315);
                    break;
                case "10319":
                    strRet= resource.getString(R.string.resp_code_10319);
                    break;
                // From 20000 to 20033 every code has its own case and its own resource, with no
                // gaps and no shared labels. A code just outside that run, such as "20034",
                // returns the empty default unless it matches "20100" or "29999".
                case "20000":
                    strRet = resource.getString(R.string.resp_code_20000);
                    break;
                case "20001":
                    strRet = resource.getString(R.string.resp_code_20001);
                    break;
                case "20002":
                    strRet = resource.getString(R.string.resp_code_20002);
                    break;
                case "20003":
                    strRet = resource.getString(R.string.resp_code_20003);
                    break;
                case "20004":
                    strRet = resource.getString(R.string.resp_code_20004);
                    break;
                case "20005":
                    strRet = resource.getString(R.string.resp_code_20005);
                    break;
                case "20006":
                    strRet = resource.getString(R.string.resp_code_20006);
                    break;
                case "20007":
                    strRet = resource.getString(R.string.resp_code_20007);
                    break;
                case "20008":
                    strRet = resource.getString(R.string.resp_code_20008);
                    break;
                case "20009":
                    strRet = resource.getString(R.string.resp_code_20009);
                    break;
                case "20010":
                    strRet = resource.getString(R.string.resp_code_20010);
                    break;
                case "20011":
                    strRet = resource.getString(R.string.resp_code_20011);
                    break;
                case "20012":
                    strRet = resource.getString(R.string.resp_code_20012);
                    break;
                case "20013":
                    strRet = resource.getString(R.string.resp_code_20013);
                    break;
                case "20014":
                    strRet = resource.getString(R.string.resp_code_20014);
                    break;
                case "20015":
                    strRet = resource.getString(R.string.resp_code_20015);
                    break;
                case "20016":
                    strRet = resource.getString(R.string.resp_code_20016);
                    break;
                case "20017":
                    strRet = resource.getString(R.string.resp_code_20017);
                    break;
                case "20018":
                    strRet = resource.getString(R.string.resp_code_20018);
                    break;
                case "20019":
                    strRet = resource.getString(R.string.resp_code_20019);
                    break;
                case "20020":
                    strRet = resource.getString(R.string.resp_code_20020);
                    break;
                case "20021":
                    strRet = resource.getString(R.string.resp_code_20021);
                    break;
                case "20022":
                    strRet = resource.getString(R.string.resp_code_20022);
                    break;
                case "20023":
                    strRet = resource.getString(R.string.resp_code_20023);
                    break;
                case "20024":
                    strRet = resource.getString(R.string.resp_code_20024);
                    break;
                case "20025":
                    strRet = resource.getString(R.string.resp_code_20025);
                    break;
                case "20026":
                    strRet = resource.getString(R.string.resp_code_20026);
                    break;
                case "20027":
                    strRet = resource.getString(R.string.resp_code_20027);
                    break;
                case "20028":
                    strRet = resource.getString(R.string.resp_code_20028);
                    break;
                case "20029":
                    strRet = resource.getString(R.string.resp_code_20029);
                    break;
                case "20030":
                    strRet = resource.getString(R.string.resp_code_20030);
                    break;
                case "20031":
                    strRet = resource.getString(R.string.resp_code_20031);
                    break;
                case "20032":
                    strRet = resource.getString(R.string.resp_code_20032);
                    break;
                case "20033":
                    strRet = resource.getString(R.string.resp_code_20033);
                    break;
                case "20100":
                    strRet = resource.getString(R.string.resp_code_20100);
                    break;
                // "29999" is a single code matched by exact text, not a range. Codes between 20100
                // and 29999, such as "25000", match no label and return "".
                case "29999":
                    strRet = resource.getString(R.string.resp_code_29999);
                    break;
                case "10540":
                    strRet= resource.getString(R.string.resp_code_10540);
                    break;
                case "10701":
                    strRet= resource.getString(R.string.resp_code_10701);
                    break;
                case "10702":
                    strRet= resource.getString(R.string.resp_code_10702);
                    break;
                // "105061" has six digits and is a different label from "10506" above. Because the
                // match is exact, "10506" returns resp_code_10506 and "105061" returns
                // resp_code_105061; neither catches the other.
                case "105061":
                    strRet= resource.getString(R.string.resp_code_105061);
                    break;
            }
        }catch(Exception e){

        }
        // The one exit after the try block. It returns the resource text if a case matched and
        // getString succeeded, and otherwise the initial empty string.
        return strRet;
    }

    /**
     * A shortcut for callers that have no Context of their own. It takes the same code text and
     * gives the same empty-string results as the two-argument version.
     */
    public static String getRespMsg(String errorNo){
        // The Context comes from the CommonConfig singleton at call time. If that returns null,
        // the delegate returns "". The getInstance() call itself runs before the delegate's try
        // block, so an exception from it is not caught inside getRespMsg.
        return getRespMsg(CommonConfig.getInstance().getContext(),errorNo);
    }
}
