/*
 * Holds app-wide product state in a shared instance that getInstance creates lazily. That state is
 * the selected trading product, a list of liked products saved as JSON through SharePTools, and
 * two lookup tables that map a product code to a bundled icon resource and to a decimal precision.
 * Both tables are built on their first lookup; an empty or unknown code gets the launcher icon and
 * 6 digits. getCurrentProduct tries, in order, the product given to setCurrentProduct, the first
 * entry of productList, a stored JSON product and a built-in default. loadProductIcon tries the
 * bundled icon, then a cached encoded image from the local database, then a download, and reports
 * through a callback.
 */
package com.brilaria.rubik.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.trade_buried_point.util.DatabaseManage;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.ProductLikeBean;
import com.brilaria.common.lang.GlideMG;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.IListener.IProductIconOnCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.CommonTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only getInstance takes a lock. The like list, the two tables and the current product are public
 * fields that every other method reads and replaces without synchronization, so callers share one
 * mutable state.
 */
public class ProductManager {

    /**
     * Declared volatile so that a thread which sees a non-null value in the unlocked first check
     * of getInstance also sees a fully constructed object.
     */
    public static volatile ProductManager instance;

    /**
     * Set only by setCurrentProduct. getCurrentProduct returns it unchanged whenever it is
     * non-null, which skips every fallback.
     */
    public ProductBean currentProduct;

    /**
     * Raw list whose first element getCurrentProduct casts to ProductBean. A non-ProductBean first
     * element would throw ClassCastException there.
     */
    public List productList = null;

    /**
     * True after setCurrentProduct. It is reset to false when getCurrentProduct has to load the
     * stored or default product instead.
     */
    public boolean currentSet = false;

    /**
     * Double-checked locking: the unlocked null test avoids the monitor on every later call, and
     * the second test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static ProductManager getInstance() {
        if (instance == null) {
            synchronized (ProductManager.class) {
                if (instance == null) {
                    // The new object is fully set up in a local variable and only then published
                    // to the volatile field, so no thread can observe a half-initialized manager.
                    ProductManager manager = new ProductManager();
                    manager.currentSet = false;
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * 点赞
     */
    public void saveLike(ProductBean productBean) {
        // The list is created before the null check on the argument, so even saveLike(null) leaves
        // likeList non-null.
        if (likeList == null) {
            likeList = new ArrayList<>();
        }
        if (productBean == null) {
            return;
        }
        // Records whether a bean with the same productId is already in the list, which keeps the
        // list free of duplicate ids. Example: the list holds id 30016 with like=true, and a bean
        // with id 30016 and like=false arrives. The stored entry is switched to false, nothing is
        // added and the size stays the same.
        boolean currentLike = false;
        for (ProductBean vo : likeList) {
            if (productBean.getProductId().equals(vo.getProductId())) {
                // The existing list object is updated in place rather than replaced, so other code
                // that holds a reference to it sees the new flag.
                if (vo.isLike() != productBean.isLike()) {
                    vo.setLike(productBean.isLike());
                }
                currentLike = true;
                break;
            }
        }
        // A product not seen before is appended as the same object passed in, not as a copy.
        if (!currentLike) {
            likeList.add(productBean);
        }
        // The whole list is wrapped in a ProductLikeBean and written as one JSON string under
        // AppLikeProductList on every call. loadLikes reads that same key back.
        ProductLikeBean productLikeBean = new ProductLikeBean();
        productLikeBean.setLikeList(likeList);
        SharePTools.put(GsonUtil.toJson(productLikeBean), "AppLikeProductList");
    }

    /**
     * 移除点赞
     */
    public void removeLike(ProductBean productBean) {
        // The list is initialized the same way as in saveLike, so later calls can iterate it
        // without a null test.
        if (likeList == null) {
            likeList = new ArrayList<>();
        }
        if (productBean == null) {
            return;
        }
        // Matches are gathered here and removed after the loop. Removing from likeList while the
        // for-each loop iterates it would throw ConcurrentModificationException.
        ArrayList mList = new ArrayList();
        for (ProductBean vo : likeList) {
            if (productBean.getProductId().equals(vo.getProductId())) {
                // The flag is cleared on the stored object before removal, so any screen still
                // holding that object sees it as not liked. The break means only the first entry
                // with the id is collected.
                vo.setLike(false);
                mList.add(vo);
                break;
            }
        }
        // ArrayList.removeAll drops every element that equals() the collected one. When no id
        // matched, the list is left unchanged.
        if (!mList.isEmpty()) {
            likeList.removeAll(mList);
        }
        // The list is persisted even when nothing was removed, so the stored JSON always mirrors
        // the in-memory list after this call.
        ProductLikeBean productLikeBean = new ProductLikeBean();
        productLikeBean.setLikeList(likeList);
        SharePTools.put(GsonUtil.toJson(productLikeBean), "AppLikeProductList");
    }

    /**
     * In-memory liked products. It stays null until saveLike, removeLike or a successful loadLikes
     * creates it, and it is written back in full on each change.
     */
    public ArrayList<ProductBean> likeList;

    /**
     * Raw map from product code to an R.mipmap id as Integer. getIconRes fills it lazily, and it
     * is rebuilt whenever it is null or empty.
     */
    public HashMap iconMap;

    /**
     * Raw map from product code to a digit count as Integer. initAccuracyMap builds it;
     * setCurrentProduct can add to it or override entries.
     */
    public HashMap accuracyMap;

    /**
     * 获取图标资源id
     */
    public int getIconRes(String productCode) {
        // An empty or null code goes straight to the launcher icon. loadProductIcon treats that
        // icon as meaning there is no bundled image.
        if (TextUtils.isEmpty(productCode))
            return R.mipmap.ic_launcher;
        // The table is built only on the first lookup, or again if someone cleared or nulled the
        // public field. Each entry maps a code string to the mipmap resource of the same name, so
        // a new product needs both an image resource and a line here.
        if (iconMap == null || iconMap.isEmpty()) {
            iconMap = new HashMap();
            iconMap.put("fx_saudcad", R.mipmap.fx_saudcad);
            iconMap.put("fx_saudchf", R.mipmap.fx_saudchf);
            iconMap.put("fx_saudjpy", R.mipmap.fx_saudjpy);
            iconMap.put("fx_saudnzd", R.mipmap.fx_saudnzd);
            iconMap.put("fx_saudusd", R.mipmap.fx_saudusd);
            iconMap.put("fx_sbch", R.mipmap.fx_sbch);
            iconMap.put("fx_sbchusdt", R.mipmap.fx_sbchusdt);
            iconMap.put("fx_sbitcoin", R.mipmap.fx_sbitcoin);
            iconMap.put("fx_sbtcusd", R.mipmap.fx_sbtcusd);
            iconMap.put("fx_scadchf", R.mipmap.fx_scadchf);
            iconMap.put("fx_scadjpy", R.mipmap.fx_scadjpy);
            iconMap.put("fx_schfjpy", R.mipmap.fx_schfjpy);
            iconMap.put("fx_seos", R.mipmap.fx_seos);
            iconMap.put("fx_seosusdt", R.mipmap.fx_seosusdt);
            iconMap.put("fx_sethbtc", R.mipmap.fx_sethbtc);
            iconMap.put("fx_sethereum", R.mipmap.fx_sethereum);
            iconMap.put("fx_sethusd", R.mipmap.fx_sethusd);
            iconMap.put("fx_seuraud", R.mipmap.fx_seuraud);
            iconMap.put("fx_seurcad", R.mipmap.fx_seurcad);
            iconMap.put("fx_seurchf", R.mipmap.fx_seurchf);
            iconMap.put("fx_seurgbp", R.mipmap.fx_seurgbp);
            iconMap.put("fx_seurjpy", R.mipmap.fx_seurjpy);
            iconMap.put("fx_seurnzd", R.mipmap.fx_seurnzd);
            iconMap.put("fx_seurrub", R.mipmap.fx_seurrub);
            iconMap.put("fx_seurusd", R.mipmap.fx_seurusd);
            iconMap.put("fx_sfb", R.mipmap.fx_sfb);
            iconMap.put("fx_sgbpaud", R.mipmap.fx_sgbpaud);
            iconMap.put("fx_sgbpcad", R.mipmap.fx_sgbpcad);
            iconMap.put("fx_sgbpchf", R.mipmap.fx_sgbpchf);
            iconMap.put("fx_sgbpjpy", R.mipmap.fx_sgbpjpy);
            iconMap.put("fx_sgbpnzd", R.mipmap.fx_sgbpnzd);
            iconMap.put("fx_sgbpusd", R.mipmap.fx_sgbpusd);
            iconMap.put("fx_sltcusd", R.mipmap.fx_sltcusd);
            iconMap.put("fx_slitecoin", R.mipmap.fx_slitecoin);
            iconMap.put("fx_snzdcad", R.mipmap.fx_snzdcad);
            iconMap.put("fx_snzdchf", R.mipmap.fx_snzdchf);
            iconMap.put("fx_snzdjpy", R.mipmap.fx_snzdjpy);
            iconMap.put("fx_snzdusd", R.mipmap.fx_snzdusd);
            iconMap.put("fx_susdcad", R.mipmap.fx_susdcad);
            iconMap.put("fx_susdchf", R.mipmap.fx_susdchf);
            iconMap.put("fx_susdjpy", R.mipmap.fx_susdjpy);
            iconMap.put("fx_susdmxn", R.mipmap.fx_susdmxn);
            iconMap.put("fx_susdnok", R.mipmap.fx_susdnok);
            iconMap.put("fx_susdrub", R.mipmap.fx_susdrub);
            iconMap.put("fx_susdsgd", R.mipmap.fx_susdsgd);
            iconMap.put("fx_susdtry", R.mipmap.fx_susdtry);
            iconMap.put("fx_sxlm", R.mipmap.fx_sxlm);
            iconMap.put("fx_sxlmusdt", R.mipmap.fx_sxlmusdt);
            iconMap.put("fx_sxrpusd", R.mipmap.fx_sxrpusd);
            iconMap.put("cmd_xauusd", R.mipmap.cmd_xauusd);
            iconMap.put("cmd_xagusd", R.mipmap.cmd_xagusd);


            // Codes in this second group follow the same code-equals-resource-name rule as the
            // ones above.
            iconMap.put("fx_oeurgbp", R.mipmap.fx_oeurgbp);
            iconMap.put("fx_ousdchf", R.mipmap.fx_ousdchf);
            iconMap.put("fx_oeurjpy", R.mipmap.fx_oeurjpy);
            iconMap.put("fx_onzdusd", R.mipmap.fx_onzdusd);
            iconMap.put("fx_oaudcad", R.mipmap.fx_oaudcad);
            iconMap.put("fx_oeurusd", R.mipmap.fx_oeurusd);
            iconMap.put("fx_ousdsgd", R.mipmap.fx_ousdsgd);
            iconMap.put("fx_ousdinr", R.mipmap.fx_ousdinr);
            iconMap.put("fx_ogbpusd", R.mipmap.fx_ogbpusd);
            iconMap.put("fx_ousdjpy", R.mipmap.fx_ousdjpy);
            iconMap.put("fx_ousdhkd", R.mipmap.fx_ousdhkd);
            iconMap.put("fx_ogbpjpy", R.mipmap.fx_ogbpjpy);
            iconMap.put("fx_seurczk", R.mipmap.fx_seurczk);
            iconMap.put("fx_seurdkk", R.mipmap.fx_seurdkk);
            iconMap.put("fx_seurhkd", R.mipmap.fx_seurhkd);
            iconMap.put("fx_seurhuf", R.mipmap.fx_seurhuf);
            iconMap.put("fx_seurmxn", R.mipmap.fx_seurmxn);
            iconMap.put("fx_seurnok", R.mipmap.fx_seurnok);
            iconMap.put("fx_seurpln", R.mipmap.fx_seurpln);
            iconMap.put("fx_seurron", R.mipmap.fx_seurron);
            iconMap.put("fx_seursek", R.mipmap.fx_seursek);
            iconMap.put("fx_seursgd", R.mipmap.fx_seursgd);
            iconMap.put("fx_seurtry", R.mipmap.fx_seurtry);
            iconMap.put("fx_seurzar", R.mipmap.fx_seurzar);
            iconMap.put("fx_sgbpczk", R.mipmap.fx_sgbpczk);
            iconMap.put("fx_sgbpdkk", R.mipmap.fx_sgbpdkk);
            iconMap.put("fx_sgbphkd", R.mipmap.fx_sgbphkd);
            iconMap.put("fx_sgbphuf", R.mipmap.fx_sgbphuf);
            iconMap.put("fx_sgbpmxn", R.mipmap.fx_sgbpmxn);
            iconMap.put("fx_sgbpnok", R.mipmap.fx_sgbpnok);
            iconMap.put("fx_sgbppln", R.mipmap.fx_sgbppln);
            iconMap.put("fx_sgbpsek", R.mipmap.fx_sgbpsek);
            iconMap.put("fx_sgbpsgd", R.mipmap.fx_sgbpsgd);
            iconMap.put("fx_sgbptry", R.mipmap.fx_sgbptry);
            iconMap.put("fx_sgbpzar", R.mipmap.fx_sgbpzar);
            iconMap.put("fx_snoksek", R.mipmap.fx_snoksek);
            iconMap.put("fx_snzdsgd", R.mipmap.fx_snzdsgd);
            iconMap.put("fx_susdcnh", R.mipmap.fx_susdcnh);
            iconMap.put("fx_susdczk", R.mipmap.fx_susdczk);
            iconMap.put("fx_susddkk", R.mipmap.fx_susddkk);
            iconMap.put("fx_susdhkd", R.mipmap.fx_susdhkd);
            iconMap.put("fx_susdhuf", R.mipmap.fx_susdhuf);
            iconMap.put("fx_susdils", R.mipmap.fx_susdils);
            iconMap.put("fx_susdpln", R.mipmap.fx_susdpln);
            iconMap.put("fx_susdron", R.mipmap.fx_susdron);
            iconMap.put("fx_susdsek", R.mipmap.fx_susdsek);
            iconMap.put("fx_susdthb", R.mipmap.fx_susdthb);
            iconMap.put("fx_susdzar", R.mipmap.fx_susdzar);
            iconMap.put("idx_ous100", R.mipmap.idx_ous100);
            iconMap.put("idx_ous30", R.mipmap.idx_ous30);
            iconMap.put("fx_openusd", R.mipmap.fx_openusd);
            iconMap.put("fx_ousdbrl", R.mipmap.fx_ousdbrl);
            iconMap.put("fx_ousdmxn", R.mipmap.fx_ousdmxn);
            iconMap.put("fx_ousousd", R.mipmap.fx_ousousd);
            iconMap.put("fx_obtcusd", R.mipmap.fx_obtcusd);
            iconMap.put("fx_ocardano", R.mipmap.fx_ocardano);
            iconMap.put("fx_odogecoin", R.mipmap.fx_odogecoin);
            iconMap.put("fx_osolusd", R.mipmap.fx_osolusd);
            iconMap.put("fx_otronusd", R.mipmap.fx_otronusd);
            iconMap.put("cmd_oukousd", R.mipmap.cmd_oukousd);
            iconMap.put("idx_ous500", R.mipmap.idx_ous500);
            iconMap.put("cmd_oxagusd", R.mipmap.cmd_oxagusd);
            iconMap.put("cmd_oxauusd", R.mipmap.cmd_oxauusd);
            iconMap.put("stk_oapple", R.mipmap.stk_oapple);
            iconMap.put("stk_otesla", R.mipmap.stk_otesla);
            iconMap.put("stk_ogoogle", R.mipmap.stk_ogoogle);
            iconMap.put("stk_ometa", R.mipmap.stk_ometa);
            iconMap.put("stk_oamazon", R.mipmap.stk_oamazon);
            iconMap.put("fx_oethusd", R.mipmap.fx_oethusd);
            iconMap.put("fx_ousdcop", R.mipmap.fx_ousdcop);
            iconMap.put("idx_oaus200", R.mipmap.idx_oaus200);
            iconMap.put("idx_oeu50", R.mipmap.idx_oeu50);
            iconMap.put("idx_ofr40", R.mipmap.idx_ofr40);
            iconMap.put("idx_oger30", R.mipmap.idx_oger30);
            iconMap.put("idx_ohk33", R.mipmap.idx_ohk33);
            iconMap.put("idx_ojp225", R.mipmap.idx_ojp225);
            iconMap.put("idx_osp35", R.mipmap.idx_osp35);
            iconMap.put("idx_ouk100", R.mipmap.idx_ouk100);
            iconMap.put("stk_ofb", R.mipmap.stk_ofb);
            iconMap.put("fx_ogala", R.mipmap.fx_ogala);
            iconMap.put("fx_oarbusd", R.mipmap.fx_oarbusd);
            iconMap.put("fx_olink", R.mipmap.fx_olink);
            iconMap.put("fx_owif", R.mipmap.fx_owif);
            iconMap.put("fx_ofloki", R.mipmap.fx_ofloki);
            iconMap.put("fx_odash", R.mipmap.fx_odash);
            iconMap.put("fx_oimx", R.mipmap.fx_oimx);
            iconMap.put("fx_oicp", R.mipmap.fx_oicp);
            iconMap.put("fx_odotsgd", R.mipmap.fx_odotsgd);
            iconMap.put("fx_ojupiter", R.mipmap.fx_ojupiter);
            iconMap.put("fx_owld", R.mipmap.fx_owld);
            iconMap.put("fx_o1000sats", R.mipmap.fx_o1000sats);
            iconMap.put("fx_onzdjpy", R.mipmap.fx_onzdjpy);
            iconMap.put("fx_oordi", R.mipmap.fx_oordi);
            iconMap.put("fx_opepe", R.mipmap.fx_opepe);
            iconMap.put("fx_obch", R.mipmap.fx_obch);
            iconMap.put("fx_oiota", R.mipmap.fx_oiota);
            iconMap.put("fx_oeurthb", R.mipmap.fx_oeurthb);
            iconMap.put("fx_ousdthb", R.mipmap.fx_ousdthb);
            iconMap.put("fx_ojpythb", R.mipmap.fx_ojpythb);
            iconMap.put("cmd_oxauxag", R.mipmap.cmd_oxauxag);
            iconMap.put("fx_oaudchf", R.mipmap.fx_oaudchf);
            iconMap.put("fx_oaudjpy", R.mipmap.fx_oaudjpy);
            iconMap.put("fx_oaudnzd", R.mipmap.fx_oaudnzd);
            iconMap.put("fx_oaudusd", R.mipmap.fx_oaudusd);
            iconMap.put("fx_obeam", R.mipmap.fx_obeam);
            iconMap.put("fx_obonk", R.mipmap.fx_obonk);
            iconMap.put("fx_ocadchf", R.mipmap.fx_ocadchf);
            iconMap.put("fx_ocadjpy", R.mipmap.fx_ocadjpy);
            iconMap.put("fx_ochfjpy", R.mipmap.fx_ochfjpy);
            iconMap.put("fx_ochfnok", R.mipmap.fx_ochfnok);
            iconMap.put("fx_ocosmos", R.mipmap.fx_ocosmos);
            iconMap.put("fx_oeos", R.mipmap.fx_oeos);
            iconMap.put("fx_oeuraud", R.mipmap.fx_oeuraud);
            iconMap.put("fx_oeurcad", R.mipmap.fx_oeurcad);
            iconMap.put("fx_oeurchf", R.mipmap.fx_oeurchf);
            iconMap.put("fx_oeurnzd", R.mipmap.fx_oeurnzd);
            iconMap.put("fx_ogbpaud", R.mipmap.fx_ogbpaud);
            iconMap.put("fx_ogbpcad", R.mipmap.fx_ogbpcad);
            iconMap.put("fx_ogbpchf", R.mipmap.fx_ogbpchf);
            iconMap.put("fx_ogbpnzd", R.mipmap.fx_ogbpnzd);
            iconMap.put("fx_ograph", R.mipmap.fx_ograph);
            iconMap.put("fx_ohmstr", R.mipmap.fx_ohmstr);
            iconMap.put("fx_oinj", R.mipmap.fx_oinj);
            iconMap.put("fx_oltcn", R.mipmap.fx_oltcn);
            iconMap.put("fx_omana", R.mipmap.fx_omana);
            iconMap.put("fx_omatic", R.mipmap.fx_omatic);
            iconMap.put("fx_onear", R.mipmap.fx_onear);
            iconMap.put("fx_onokjpy", R.mipmap.fx_onokjpy);
            iconMap.put("fx_onot", R.mipmap.fx_onot);
            iconMap.put("fx_onzdcad", R.mipmap.fx_onzdcad);
            iconMap.put("fx_onzdchf", R.mipmap.fx_onzdchf);
            iconMap.put("fx_opyth", R.mipmap.fx_opyth);
            iconMap.put("fx_oripple", R.mipmap.fx_oripple);
            iconMap.put("fx_oronin", R.mipmap.fx_oronin);
            iconMap.put("fx_osand", R.mipmap.fx_osand);
            iconMap.put("fx_osei", R.mipmap.fx_osei);
            iconMap.put("fx_ostacks", R.mipmap.fx_ostacks);
            iconMap.put("fx_otia", R.mipmap.fx_otia);
            iconMap.put("fx_oton", R.mipmap.fx_oton);
            iconMap.put("fx_ousdcad", R.mipmap.fx_ousdcad);
            iconMap.put("fx_ousdnok", R.mipmap.fx_ousdnok);
            iconMap.put("fx_ousdpln", R.mipmap.fx_ousdpln);
            iconMap.put("fx_ousdsek", R.mipmap.fx_ousdsek);
            iconMap.put("fx_ousdtry", R.mipmap.fx_ousdtry);
            iconMap.put("fx_ousdzar", R.mipmap.fx_ousdzar);
            iconMap.put("idx_oger30uk100", R.mipmap.idx_oger30uk100);
            iconMap.put("idx_ojpyidx", R.mipmap.idx_ojpyidx);
            iconMap.put("idx_ous30jp225", R.mipmap.idx_ous30jp225);
            iconMap.put("idx_ous100jp225", R.mipmap.idx_ous100jp225);
            iconMap.put("idx_ous500jp225", R.mipmap.idx_ous500jp225);
            iconMap.put("idx_ous2000", R.mipmap.idx_ous2000);
            iconMap.put("idx_ousdidx", R.mipmap.idx_ousdidx);
            iconMap.put("stk_oaig", R.mipmap.stk_oaig);
            iconMap.put("stk_oamznebay", R.mipmap.stk_oamznebay);
            iconMap.put("stk_oamznhbbd", R.mipmap.stk_oamznhbbd);
            iconMap.put("stk_obaidu", R.mipmap.stk_obaidu);
            iconMap.put("stk_ociti", R.mipmap.stk_ociti);
            iconMap.put("stk_ococacola", R.mipmap.stk_ococacola);
            iconMap.put("stk_ogoogmsft", R.mipmap.stk_ogoogmsft);
            iconMap.put("stk_ogs", R.mipmap.stk_ogs);
            iconMap.put("stk_ohbbd", R.mipmap.stk_ohbbd);
            iconMap.put("stk_ointcibm", R.mipmap.stk_ointcibm);
            iconMap.put("stk_ointel", R.mipmap.stk_ointel);
            iconMap.put("stk_ojpm", R.mipmap.stk_ojpm);
            iconMap.put("stk_omcd", R.mipmap.stk_omcd);
            iconMap.put("stk_ometagoog", R.mipmap.stk_ometagoog);
            iconMap.put("stk_oms", R.mipmap.stk_oms);
            iconMap.put("stk_omsft", R.mipmap.stk_omsft);
            iconMap.put("stk_omsftaapl", R.mipmap.stk_omsftaapl);
            iconMap.put("stk_onflxamzn", R.mipmap.stk_onflxamzn);
            iconMap.put("stk_onike", R.mipmap.stk_onike);
            iconMap.put("stk_onvdaamd", R.mipmap.stk_onvdaamd);
            iconMap.put("stk_osnap", R.mipmap.stk_osnap);
            iconMap.put("stk_otslaf", R.mipmap.stk_otslaf);
            iconMap.put("cmd_ong", R.mipmap.cmd_ong);
            iconMap.put("fx_odydx", R.mipmap.fx_odydx);
            iconMap.put("fx_ofart", R.mipmap.fx_ofart);
            iconMap.put("fx_ofet", R.mipmap.fx_ofet);
            iconMap.put("fx_ohbar", R.mipmap.fx_ohbar);
            iconMap.put("fx_omelania", R.mipmap.fx_omelania);
            iconMap.put("fx_oondo", R.mipmap.fx_oondo);
            iconMap.put("fx_oonyx", R.mipmap.fx_oonyx);
            iconMap.put("fx_oray", R.mipmap.fx_oray);
            iconMap.put("fx_orender", R.mipmap.fx_orender);
            iconMap.put("fx_osui", R.mipmap.fx_osui);
            iconMap.put("fx_otao", R.mipmap.fx_otao);
            iconMap.put("fx_otrump", R.mipmap.fx_otrump);
            iconMap.put("stk_olabubu", R.mipmap.stk_olabubu);
            iconMap.put("stk_opudgy", R.mipmap.stk_opudgy);
            iconMap.put("stk_ovaulta", R.mipmap.stk_ovaulta);
            iconMap.put("cmd_ouranium", R.mipmap.cmd_ouranium);
            iconMap.put("fx_oshibusd", R.mipmap.fx_oshibusd);
            iconMap.put("stk_oairlines", R.mipmap.stk_oairlines);
            iconMap.put("stk_ocannabis", R.mipmap.stk_ocannabis);
            iconMap.put("stk_ocasino", R.mipmap.stk_ocasino);
            iconMap.put("stk_ofwonk", R.mipmap.stk_ofwonk);
            iconMap.put("stk_oklarna", R.mipmap.stk_oklarna);
            iconMap.put("stk_omagnificent7", R.mipmap.stk_omagnificent7);
            iconMap.put("stk_opalantir", R.mipmap.stk_opalantir);
        }
        // The cast below is guarded because iconMap is public and could hold a value of another
        // type. A ClassCastException is reported to Crashlytics and the fallback icon is returned
        // instead of crashing the caller.
        try {
            if (iconMap.containsKey(productCode)) {
                // Example: "fx_oeurusd" returns R.mipmap.fx_oeurusd. "fx_unknown" fails
                // containsKey and falls through to ic_launcher at the end.
                Integer currentIcon = (Integer) iconMap.get(productCode);
                if (currentIcon != null) {
                    return currentIcon;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return R.mipmap.ic_launcher;
        }
        return R.mipmap.ic_launcher;
    }


    /**
     * Replaces the in-memory like list with the JSON stored under AppLikeProductList by saveLike
     * and removeLike. If nothing is stored, the current list is left untouched.
     */
    public void loadLikes() {
        Object o = SharePTools.get("", "AppLikeProductList");
        String str = o.toString();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // A null parse result leaves likeList exactly as it was, including null.
        ProductLikeBean productLikeBean = (ProductLikeBean) GsonUtil.fromJson(str, ProductLikeBean.class);
        if (productLikeBean != null) {
            if (likeList == null) {
                likeList = new ArrayList<>();
            }
            // The existing list object is cleared and refilled rather than reassigned, so
            // references to likeList held elsewhere stay valid. A stored list that is empty or
            // null leaves it empty.
            likeList.clear();
            List<ProductBean> productBeans = productLikeBean.getLikeList();
            if (productBeans != null && !productBeans.isEmpty()) {
                likeList.addAll(productBeans);
            }
        }
    }

    /**
     * Fills accuracyMap with the decimal precision for each code; getAccuracy calls it when the
     * map is null or empty. Values here run from 3 to 6 digits. Codes missing from this table fall
     * back to 6 in getAccuracy unless setCurrentProduct has supplied a value.
     */
    private void initAccuracyMap() {
        accuracyMap = new HashMap();
        accuracyMap.put("fx_saudcad", 6);
        accuracyMap.put("fx_saudchf", 6);
        accuracyMap.put("fx_saudjpy", 4);
        accuracyMap.put("fx_saudnzd", 6);
        accuracyMap.put("fx_saudusd", 6);
        accuracyMap.put("fx_sbch", 5);
        accuracyMap.put("fx_sbchusdt", 5);
        accuracyMap.put("fx_sbitcoin", 3);
        accuracyMap.put("fx_sbtcusd", 6);
        accuracyMap.put("fx_scadchf", 6);
        accuracyMap.put("fx_scadjpy", 4);
        accuracyMap.put("fx_schfjpy", 4);
        accuracyMap.put("fx_seos", 6);
        accuracyMap.put("fx_seosusdt", 6);
        accuracyMap.put("fx_sethbtc", 6);
        accuracyMap.put("fx_sethereum", 4);
        accuracyMap.put("fx_sethusd", 6);
        accuracyMap.put("fx_seuraud", 6);
        accuracyMap.put("fx_seurcad", 6);
        accuracyMap.put("fx_seurchf", 6);
        accuracyMap.put("fx_seurgbp", 6);
        accuracyMap.put("fx_seurjpy", 4);
        accuracyMap.put("fx_seurnzd", 6);
        accuracyMap.put("fx_seurrub", 5);
        accuracyMap.put("fx_seurusd", 6);
        accuracyMap.put("fx_sfb", 6);
        accuracyMap.put("fx_sgbpaud", 6);
        accuracyMap.put("fx_sgbpcad", 6);
        accuracyMap.put("fx_sgbpchf", 6);
        accuracyMap.put("fx_sgbpjpy", 4);
        accuracyMap.put("fx_sgbpnzd", 6);
        accuracyMap.put("fx_sgbpusd", 6);
        accuracyMap.put("fx_sltcusd", 6);
        accuracyMap.put("fx_slitecoin", 5);
        accuracyMap.put("fx_snzdcad", 6);
        accuracyMap.put("fx_snzdchf", 6);
        accuracyMap.put("fx_snzdjpy", 4);
        accuracyMap.put("fx_snzdusd", 6);
        accuracyMap.put("fx_susdcad", 6);
        accuracyMap.put("fx_susdchf", 6);
        accuracyMap.put("fx_susdjpy", 4);
        accuracyMap.put("fx_susdmxn", 5);
        accuracyMap.put("fx_susdnok", 6);
        accuracyMap.put("fx_susdrub", 5);
        accuracyMap.put("fx_susdsgd", 6);
        accuracyMap.put("fx_susdtry", 5);
        accuracyMap.put("fx_sxlm", 6);
        accuracyMap.put("fx_sxlmusdt", 6);
        accuracyMap.put("fx_sxrpusd", 6);
        accuracyMap.put("cmd_xauusd", 3);
        accuracyMap.put("cmd_xagusd", 5);


        // Codes in this second group follow the same code-to-digit-count pattern as the ones
        // above.
        accuracyMap.put("fx_oeurgbp", 6);
        accuracyMap.put("fx_ousdchf", 6);
        accuracyMap.put("fx_oeurjpy", 6);
        accuracyMap.put("fx_onzdusd", 6);
        accuracyMap.put("fx_oaudcad", 6);
        accuracyMap.put("fx_oeurusd", 6);
        accuracyMap.put("fx_ousdsgd", 6);
        accuracyMap.put("fx_ousdinr", 4);
        accuracyMap.put("fx_ogbpusd", 6);
        accuracyMap.put("fx_ousdjpy", 5);
        accuracyMap.put("fx_ousdhkd", 6);
        accuracyMap.put("fx_ogbpjpy", 6);
        accuracyMap.put("fx_seurczk", 6);
        accuracyMap.put("fx_seurdkk", 6);
        accuracyMap.put("fx_seurhkd", 6);
        accuracyMap.put("fx_seurhuf", 6);
        accuracyMap.put("fx_seurmxn", 6);
        accuracyMap.put("fx_seurnok", 6);
        accuracyMap.put("fx_seurpln", 6);
        accuracyMap.put("fx_seurron", 6);
        accuracyMap.put("fx_seursek", 6);
        accuracyMap.put("fx_seursgd", 6);
        accuracyMap.put("fx_seurtry", 6);
        accuracyMap.put("fx_seurzar", 6);
        accuracyMap.put("fx_sgbpczk", 6);
        accuracyMap.put("fx_sgbpdkk", 6);
        accuracyMap.put("fx_sgbphkd", 6);
        accuracyMap.put("fx_sgbphuf", 6);
        accuracyMap.put("fx_sgbpmxn", 6);
        accuracyMap.put("fx_sgbpnok", 6);
        accuracyMap.put("fx_sgbppln", 6);
        accuracyMap.put("fx_sgbpsek", 6);
        accuracyMap.put("fx_sgbpsgd", 6);
        accuracyMap.put("fx_sgbptry", 6);
        accuracyMap.put("fx_sgbpzar", 6);
        accuracyMap.put("fx_snoksek", 6);
        accuracyMap.put("fx_snzdsgd", 6);
        accuracyMap.put("fx_susdcnh", 6);
        accuracyMap.put("fx_susdczk", 6);
        accuracyMap.put("fx_susddkk", 6);
        accuracyMap.put("fx_susdhkd", 6);
        accuracyMap.put("fx_susdhuf", 6);
        accuracyMap.put("fx_susdils", 6);
        accuracyMap.put("fx_susdpln", 6);
        accuracyMap.put("fx_susdron", 6);
        accuracyMap.put("fx_susdsek", 6);
        accuracyMap.put("fx_susdthb", 6);
        accuracyMap.put("fx_susdzar", 6);
        accuracyMap.put("idx_ous100", 6);
        accuracyMap.put("idx_ous30", 6);
        accuracyMap.put("fx_openusd", 6);
        accuracyMap.put("fx_ousdbrl", 6);
        accuracyMap.put("fx_ousdmxn", 6);
        accuracyMap.put("fx_ousousd", 6);
        accuracyMap.put("fx_obtcusd", 4);
        accuracyMap.put("fx_ocardano", 6);
        accuracyMap.put("fx_odogecoin", 6);
        accuracyMap.put("fx_osolusd", 6);
        accuracyMap.put("fx_otronusd", 6);
        accuracyMap.put("cmd_oukousd", 4);
        accuracyMap.put("idx_ous500", 6);
        accuracyMap.put("cmd_oxagusd", 6);
        accuracyMap.put("cmd_oxauusd", 6);
        accuracyMap.put("stk_oapple", 6);
        accuracyMap.put("stk_otesla", 6);
        accuracyMap.put("stk_ogoogle", 6);
        accuracyMap.put("stk_ometa", 6);
        accuracyMap.put("stk_oamazon", 6);
        accuracyMap.put("fx_oethusd", 4);
        accuracyMap.put("fx_ousdcop", 6);
        accuracyMap.put("idx_oaus200", 6);
        accuracyMap.put("idx_oeu50", 6);
        accuracyMap.put("idx_ofr40", 6);
        accuracyMap.put("idx_oger30", 6);
        accuracyMap.put("idx_ohk33", 6);
        accuracyMap.put("idx_ojp225", 6);
        accuracyMap.put("idx_osp35", 6);
        accuracyMap.put("idx_ouk100", 6);
        accuracyMap.put("stk_ofb", 6);
        accuracyMap.put("fx_ogala", 6);
        accuracyMap.put("fx_oarbusd", 6);
        accuracyMap.put("fx_olink", 5);
        accuracyMap.put("fx_owif", 6);
        accuracyMap.put("fx_ofloki", 6);
        accuracyMap.put("fx_odash", 5);
        accuracyMap.put("fx_oimx", 6);
        accuracyMap.put("fx_oicp", 5);
        accuracyMap.put("fx_odotsgd", 6);
        accuracyMap.put("fx_ojupiter", 6);
        accuracyMap.put("fx_owld", 6);
        accuracyMap.put("fx_o1000sats", 6);
        accuracyMap.put("fx_onzdjpy", 5);
        accuracyMap.put("fx_oordi", 5);
        accuracyMap.put("fx_opepe", 6);
        accuracyMap.put("fx_obch", 4);
        accuracyMap.put("fx_oiota", 6);
        accuracyMap.put("fx_oeurthb", 5);
        accuracyMap.put("fx_ousdthb", 5);
        accuracyMap.put("fx_ojpythb", 4);
        accuracyMap.put("cmd_oxauxag", 5);
        accuracyMap.put("fx_oaudchf", 6);
        accuracyMap.put("fx_oaudjpy", 5);
        accuracyMap.put("fx_oaudnzd", 6);
        accuracyMap.put("fx_oaudusd", 6);

        accuracyMap.put("fx_obeam", 6);
        accuracyMap.put("fx_obonk", 6);
        accuracyMap.put("fx_ocadchf", 6);
        accuracyMap.put("fx_ocadjpy", 4);
        accuracyMap.put("fx_ochfjpy", 4);
        accuracyMap.put("fx_ochfnok", 5);
        accuracyMap.put("fx_ocosmos", 6);
        accuracyMap.put("fx_oeos", 6);
        accuracyMap.put("fx_oeuraud", 6);
        accuracyMap.put("fx_oeurcad", 6);
        accuracyMap.put("fx_oeurchf", 6);
        accuracyMap.put("fx_oeurnzd", 6);
        accuracyMap.put("fx_ogbpaud", 6);
        accuracyMap.put("fx_ogbpcad", 6);
        accuracyMap.put("fx_ogbpchf", 6);
        accuracyMap.put("fx_ogbpnzd", 6);
        accuracyMap.put("fx_ograph", 6);
        accuracyMap.put("fx_ohmstr", 6);
        accuracyMap.put("fx_oinj", 5);
        accuracyMap.put("fx_oltcn", 5);
        accuracyMap.put("fx_omana", 6);
        accuracyMap.put("fx_omatic", 6);
        accuracyMap.put("fx_onear", 6);
        accuracyMap.put("fx_onokjpy", 5);
        accuracyMap.put("fx_onot", 6);
        accuracyMap.put("fx_onzdcad", 6);
        accuracyMap.put("fx_onzdchf", 6);
        accuracyMap.put("fx_opyth", 6);
        accuracyMap.put("fx_oripple", 6);
        accuracyMap.put("fx_oronin", 6);
        accuracyMap.put("fx_osand", 6);
        accuracyMap.put("fx_osei", 6);
        accuracyMap.put("fx_ostacks", 6);
        accuracyMap.put("fx_otia", 6);
        accuracyMap.put("fx_oton", 5);
        accuracyMap.put("fx_ousdcad", 6);
        accuracyMap.put("fx_ousdnok", 5);
        accuracyMap.put("fx_ousdpln", 6);
        accuracyMap.put("fx_ousdsek", 5);
        accuracyMap.put("fx_ousdtry", 5);
        accuracyMap.put("fx_ousdzar", 5);
        accuracyMap.put("idx_oger30uk100", 6);
        accuracyMap.put("idx_ojpyidx", 4);
        accuracyMap.put("idx_ous30jp225", 4);
        accuracyMap.put("idx_ous100jp225", 5);
        accuracyMap.put("idx_ous500jp225", 5);
        accuracyMap.put("idx_ous2000", 3);
        accuracyMap.put("idx_ousdidx", 4);
        accuracyMap.put("stk_oaig", 5);
        accuracyMap.put("stk_oamznebay", 6);
        accuracyMap.put("stk_oamznhbbd", 6);
        accuracyMap.put("stk_obaidu", 5);
        accuracyMap.put("stk_ociti", 5);
        accuracyMap.put("stk_ococacola", 5);
        accuracyMap.put("stk_ogoogmsft", 6);
        accuracyMap.put("stk_ogs", 4);
        accuracyMap.put("stk_ohbbd", 5);
        accuracyMap.put("stk_ointcibm", 6);
        accuracyMap.put("stk_ointel", 5);
        accuracyMap.put("stk_ojpm", 4);
        accuracyMap.put("stk_omcd", 4);
        accuracyMap.put("stk_ometagoog", 6);
        accuracyMap.put("stk_oms", 4);
        accuracyMap.put("stk_omsft", 6);
        accuracyMap.put("stk_omsftaapl", 6);
        accuracyMap.put("stk_onflxamzn", 6);
        accuracyMap.put("stk_onike", 5);
        accuracyMap.put("stk_onvdaamd", 6);
        accuracyMap.put("stk_osnap", 5);
        accuracyMap.put("stk_otslaf", 5);
        accuracyMap.put("fx_otrump", 6);
        accuracyMap.put("fx_oondo", 6);
        accuracyMap.put("fx_omelania", 6);
        accuracyMap.put("fx_oonyx", 6);
        accuracyMap.put("fx_ohbar", 6);
        accuracyMap.put("fx_odydx", 6);

        accuracyMap.put("stk_ovaulta", 6);

        accuracyMap.put("fx_otao", 4);
        accuracyMap.put("cmd_ong", 6);
        accuracyMap.put("fx_ofart", 6);
        accuracyMap.put("stk_olabubu", 6);
        accuracyMap.put("fx_ofet", 6);
        accuracyMap.put("stk_opudgy", 5);
        accuracyMap.put("fx_oray", 6);
        accuracyMap.put("fx_osui", 6);
        accuracyMap.put("fx_orender", 6);
        accuracyMap.put("cmd_ouranium", 3);
        accuracyMap.put("fx_oshibusd", 6);

        accuracyMap.put("stk_oairlines", 3);
        accuracyMap.put("stk_ocannabis", 3);
        accuracyMap.put("stk_ocasino", 3);
        accuracyMap.put("stk_ofwonk", 5);
        accuracyMap.put("stk_oklarna", 5);
        accuracyMap.put("stk_omagnificent7", 3);
        accuracyMap.put("stk_opalantir", 4);
    }

    /**
     * Returns the digit count for a product code. An empty code and any code missing from the
     * table give 6. Example: "fx_saudjpy" gives 4, "cmd_xauusd" gives 3, and "abc" gives 6.
     */
    public int getAccuracy(String productCode) {
        if (TextUtils.isEmpty(productCode))
            return 6;
        int accuracy = 6;
        // The table is built on first use. Because the check also covers an empty map, a cleared
        // map is refilled from the fixed table.
        if (accuracyMap == null || accuracyMap.isEmpty()) {
            initAccuracyMap();
        }
        try {
            // The cast is guarded because setCurrentProduct and outside code can put arbitrary
            // values into this public map. A failure is reported to Crashlytics and 6 is returned.
            if (accuracyMap.containsKey(productCode)) {
                Integer currentAccuracy = (Integer) accuracyMap.get(productCode);
                if (currentAccuracy != null) {
                    return currentAccuracy;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return accuracy;
        }
        return accuracy;
    }

    /**
     * Returns the product to show, in this priority: the product given to setCurrentProduct, the
     * first element of productList, the JSON stored under AppDefaultProductDetailNew, and finally
     * the built-in default. The result of the last two steps is not saved into currentProduct, so
     * each call parses it again.
     */
    public ProductBean getCurrentProduct() {
        if (currentProduct != null) {
            return currentProduct;
        }
        // Creating an empty list here means the size check below never sees null, and productList
        // is non-null after any call that reaches this point.
        if (productList == null) {
            productList = new ArrayList();
        }
        ProductBean firstProductBean = null;
        if (productList != null && productList.size() > 0) {
            firstProductBean = (ProductBean) productList.get(0);
        }
        ProductBean productBean = firstProductBean;
        // This branch runs only when no product was set and productList has no usable first
        // element. It marks the selection as not explicitly set.
        if (productBean == null) {
            currentSet = false;
            String prefKey = "AppDefaultProductDetailNew";
            String current = "";
            // Reads the stored product JSON, with an empty string passed as the fallback argument.
            // A blank result selects the built-in default below.
            String storedJson = SharePTools.get(current, prefKey);
            HashMap map = new HashMap();
            map.put("key", prefKey);
            map.put("value", storedJson);

            // The preference key and the stored JSON are read back from the map. The key is later
            // handed to handleJson so a broken stored entry can be deleted.
            String old = (String) map.get("key");
            String defaultJson = (String) map.get("value");
            // nothing stored yet: fall back to the built-in default product
            if (TextUtils.isEmpty(defaultJson)) {
                current = getDefaultJson();
            } else {
                current = defaultJson;
            }
            // Profit and current price are blanked after parsing, so the stored or default numbers
            // are not shown as live values before fresh data arrives.
            productBean = null;
            try {
                productBean = (ProductBean) GsonUtil.fromJson(current, ProductBean.class);
                if (productBean != null) {
                    productBean.setProfit("");
                    productBean.setCurrentPrice("");
                }
            } catch (Exception e) {
                // On a parse failure, the stored entry under AppDefaultProductDetailNew is removed
                // and the exception is reported. The next call then finds nothing stored and uses
                // the built-in default. In this call productBean stays null, which the logging
                // below records.
                handleJson(old, e);
            }

            // An analytics event is logged with the chosen symbol, or a fixed message when no
            // product could be parsed.
            if (productBean != null) {
                EventMG.getInstance().logEvent("eur-usd", "main", "response", productBean.getSymbol(), null);

            } else {
                AppHelper.logEvent("eur-usd", "main", "response", "productBean is null", null);
            }


            // The variable is reused as the empty label, so the final event logs symbol plus
            // productId on success and an empty string on failure.
            current = "";
            AppHelper.logEvent("default_product", "main", "loadComplete", productBean != null ? productBean.getSymbol() + productBean.getProductId() : current, null);
        }
        return productBean;
    }

    /**
     * Deletes the preference under the given key and reports the exception to Crashlytics.
     * getCurrentProduct relies on this so that a broken stored product does not fail on every
     * call.
     */
    private static void handleJson(String old, Exception e) {
        SharePTools.remove(old);
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Makes sure the ProductLocalData shared instance exists, using the same double-checked
     * pattern as getInstance, and then returns a fixed product JSON literal.
     */
    private String getDefaultJson() {
        if (ProductLocalData.instance == null) {
            synchronized (ProductLocalData.class) {
                if (ProductLocalData.instance == null) {
                    ProductLocalData.instance = new ProductLocalData();
                }
            }
        }
        String defaultJson;
        // The built-in fallback product: code and symbol fx_openusd, productId 30016, accuracy 6,
        // stake range 20 to 5000, profit 0.82, and six trade durations of 5 s, 10 s, 15 s, 1 m, 3
        // m and 5 m. Its code also has entries in iconMap and accuracyMap.
        defaultJson = "{\n        \"accuracy\": 6,\n        \"amount\": 20.00,\n        \"code\": \"fx_openusd\",\n        \"currencyType\": \"rupee\",\n        \"demoAmount\": 20.00,\n        \"demoMax\": 5000.00,\n        \"demoMin\": 20.00,\n        \"differential\": 10.00,\n        \"exchangeName\": \"SINA\",\n        \"max\": 5000.00,\n        \"maxNumber\": 8,\n        \"min\": 20.00,\n        \"name\": \"PEN/USD (OTC)\",\n        \"oneClick\": \"1\",\n        \"platformName\": \"SINA\",\n        \"productId\": \"30016\",\n        \"productType\": \"Currencies\",\n        \"profit\": 0.82,\n        \"settleType\": \"0\",\n        \"showName\": \"PEN/USD (OTC)\",\n        \"showSymbol\": \"fx_openusd\",\n        \"symbol\": \"fx_openusd\",\n        \"tradeTimeRespList\": [\n            {\n                \"timeUnit\": 5,\n                \"timeUnitType\": \"s\"\n            },\n            {\n                \"timeUnit\": 10,\n                \"timeUnitType\": \"s\"\n            },\n            {\n                \"timeUnit\": 15,\n                \"timeUnitType\": \"s\"\n            },\n            {\n                \"timeUnit\": 1,\n                \"timeUnitType\": \"m\"\n            },\n            {\n                \"timeUnit\": 3,\n                \"timeUnitType\": \"m\"\n            },\n            {\n                \"timeUnit\": 5,\n                \"timeUnitType\": \"m\"\n            }\n        ],\n        \"unit\": \"1MIN\",\n        \"useType\": \"1\"\n    }";
        return defaultJson;
    }

    /**
     * Marks the given product as the explicit selection, which getCurrentProduct returns from then
     * on. A null argument clears the selection but still sets currentSet to true.
     */
    public void setCurrentProduct(ProductBean productBean) {
        this.currentProduct = productBean;
        this.currentSet = true;
        // The product's own accuracy replaces the table value for its symbol only if accuracyMap
        // already exists. If it has not been built yet, nothing is recorded, and a later
        // getAccuracy builds the table from the fixed values alone. The value is stored as
        // whatever getAccuracy returns boxed, and a later getAccuracy casts it to Integer.
        if (accuracyMap != null && productBean != null) {
            String productCode = productBean.getSymbol();
            if (!TextUtils.isEmpty(productCode)) {
                accuracyMap.put(productCode, productBean.getAccuracy());
            }
        }
    }

    /**
     * Finds an icon for a product code and reports it through the callback. A bundled resource id
     * or a decoded cached bitmap goes to onIconLoaded; a downloaded image goes to onSuccess; a
     * failed download goes to onError. The two download branches are identical, so both callback
     * paths behave the same whichever branch starts the download.
     */
    public void loadProductIcon(Activity activity, String productCode, IProductIconOnCallback iProductIconOnCallback) {
        // The download URL is the app's assets base URL followed by the code and ".png". Example:
        // code "xyz" gives assetsBaseUrl + "xyz.png". The URL is built before the checks below,
        // even when it ends up unused.
        String url = RubikApp.instance.assetsBaseUrl + productCode + ".png";
        //查找本地资源图标
        int localIcon = getIconRes(productCode);
        // ic_launcher is the value getIconRes returns for an unknown code, so here it means there
        // is no bundled icon. Only a real product resource returns early without any database or
        // network access.
        if (localIcon != 0 && localIcon != R.mipmap.ic_launcher) {
            iProductIconOnCallback.onIconLoaded(localIcon);
            return;
        }
        // Falls back to an image that the local database stores as a string for this code. An
        // empty result skips decoding and goes straight to download.
        String iconCache = DatabaseManage.getInstance().queryProductSymbol(productCode);
        if (!TextUtils.isEmpty(iconCache)) {
            // If the cached string cannot be decoded into a bitmap, the icon is downloaded instead
            // of reporting an error.
            Bitmap bitmap = CommonTools.stringToBitmap(iconCache);
            if (bitmap == null) {
                // Glide delivers the result asynchronously and tied to the given activity, so the
                // callback may fire after this method returns.
                GlideMG.getInstance().loadBitmapWithCallback(activity, url, new GlideMG.OnLoadImageCallBackWithResult() {
                    @Override
                    public void onBitMapSuccess(Object bitmap) {
                        iProductIconOnCallback.onSuccess(bitmap);
                    }

                    @Override
                    public void onBitmapFail() {
                        iProductIconOnCallback.onError();
                    }
                });
            } else {
                bitmap.getByteCount();
                iProductIconOnCallback.onIconLoaded(bitmap);
            }
        } else {
            // No cached image exists for this code, so the icon is requested from the assets URL
            // in the same way as the failed-decode branch.
            GlideMG.getInstance().loadBitmapWithCallback(activity, url, new GlideMG.OnLoadImageCallBackWithResult() {
                @Override
                public void onBitMapSuccess(Object bitmap) {
                    iProductIconOnCallback.onSuccess(bitmap);
                }

                @Override
                public void onBitmapFail() {
                    iProductIconOnCallback.onError();
                }
            });
        }
    }

}
