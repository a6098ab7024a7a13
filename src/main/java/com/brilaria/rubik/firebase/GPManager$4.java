/*
 * Delivers a resolved dynamic link at most once per manager. It extracts source and campaign from
 * the link, splits the joined result and passes both parts to the link listener. linkHandled is
 * set only after a listener was actually called, so a link that has no usable parameters, or that
 * arrives while the listener is null, leaves later links still eligible.
 */
package com.brilaria.rubik.firebase;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

class GPManager$4 implements OnSuccessListener<PendingDynamicLinkData> {
   public final GPManager manager;

   public GPManager$4(GPManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onSuccess(PendingDynamicLinkData linkData) {
      if (!manager.linkHandled && linkData != null) {
         try {
            String result = GPManager.extractSourceCampaign(manager, linkData.getLink().toString());
            if (!TextUtils.isEmpty(result)) {
               String[] split = result.split("&");
               // The result is built as source, '&', campaign, and neither part can contain '&'
               // because the query was split on it, so a non-empty result gives exactly two parts.
               if (split.length > 1) {
                  String source = split[0];
                  String campaign = split[1];
                  IGPLinkInterface listener = manager.linkListener;
                  if (listener != null) {
                     listener.onLinkResolved(source, campaign);
                     manager.linkHandled = true;
                  }
               }
            }
         } catch (Exception e) {
            // A failure while reading or parsing the link is printed and the link counts as not
            // handled.
            e.printStackTrace();
         }
      }
   }
}
