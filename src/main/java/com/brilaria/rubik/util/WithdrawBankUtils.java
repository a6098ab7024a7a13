/*
 * Maps bank and e-wallet codes to icon resource ids. The bank table is a static HashMap filled by
 * the constructor, which getInstance runs once using double-checked locking. getBankIcon reads
 * that table statically, so it finds entries only after getInstance has been called and otherwise
 * falls back to the default icon. getWalletIcon uses a fixed if-chain instead of the table. Both
 * return -1 for a null or empty code.
 */
package com.brilaria.rubik.util;

import android.text.TextUtils;

import com.brilaria.rubik.R;

import java.util.HashMap;

public class WithdrawBankUtils {

    /**
     * Keys are matched exactly and are case-sensitive; every value is an R.mipmap id.
     */
    public static final HashMap<String, Integer> BANK_ICONS = new HashMap<>();

    /**
     * Constructing again re-puts the same pairs, leaving the content unchanged.
     */
    public WithdrawBankUtils() {
        BANK_ICONS.put("AGRONIAGA", R.mipmap.icon_bank_raya_indonesia_32);
        BANK_ICONS.put("ARTHA", R.mipmap.icon_bank_artha_graha_internasional_32);
        BANK_ICONS.put("ARTOS", R.mipmap.icon_bank_jago_32);
        BANK_ICONS.put("BALI", R.mipmap.icon_bpd_bali_32);
        BANK_ICONS.put("BAML", R.mipmap.icon_bank_of_america_32);
        BANK_ICONS.put("BANK_AGRIS", R.mipmap.icon_bank_agris_32);
        BANK_ICONS.put("BANK_ANTAR", R.mipmap.icon_bank_antardaerah_32);
        BANK_ICONS.put("BANK_ANZ", R.mipmap.icon_bank_anz_indonesia_32);
        BANK_ICONS.put("BANK_BUANA", R.mipmap.icon_uob_indonesia_bank_32);
        BANK_ICONS.put("BANK_BUMIPUTERA", R.mipmap.icon_bank_mnc_internasional_32);
        BANK_ICONS.put("BANK_EKONOMI", R.mipmap.icon_bank_ekonomi_raharja_32);
        BANK_ICONS.put("BANK_INA", R.mipmap.icon_bank_ina_32);
        BANK_ICONS.put("BANK_INDOMONEX", R.mipmap.icon_sbi_indonesia_32);
        BANK_ICONS.put("BANK_JABAR", R.mipmap.icon_bjb_bpd_jawa_barat_dan_banten_32);
        BANK_ICONS.put("BANK_JATENG", R.mipmap.icon_bpd_jawa_tengah_32);
        BANK_ICONS.put("BANK_JATIM", R.mipmap.icon_bpd_jawa_timur_32);
        BANK_ICONS.put("BANK_MAYBANK", R.mipmap.icon_maybank_32);
        BANK_ICONS.put("BANK_NTT", R.mipmap.icon_bpd_nusa_tenggara_timur_32);
        BANK_ICONS.put("BANK_OF_INDIA", R.mipmap.icon_bank_of_india_indonesia_32);
        BANK_ICONS.put("BANK_SULTRA", R.mipmap.icon_bpd_sulawesi_tenggara_32);
        BANK_ICONS.put("BANK_TOKYO", R.mipmap.icon_mufj_the_bank_32);
        BANK_ICONS.put("BANK_WOOR", R.mipmap.icon_bank_woori_saudara_32);
        BANK_ICONS.put("BANK_YUDHA", R.mipmap.icon_bank_neo_commerce_32);
        BANK_ICONS.put("BCA", R.mipmap.icon_bca_32);
        BANK_ICONS.put("BCA_SYR", R.mipmap.icon_bca_syariah_32);
        BANK_ICONS.put("BNI", R.mipmap.icon_bni_32);
        BANK_ICONS.put("BNP_PARIBAS", R.mipmap.icon_bank_bnp_paribas_indonesia_32);
        BANK_ICONS.put("BOC", R.mipmap.icon_bank_of_china_limited_32);
        BANK_ICONS.put("BPD_KALTENG", R.mipmap.icon_bank_kalimantan_tengah_32);
        BANK_ICONS.put("BRI", R.mipmap.icon_bri_32);
        BANK_ICONS.put("BTN", R.mipmap.icon_btn_32);
        BANK_ICONS.put("BUKOPIN", R.mipmap.icon_bank_bukopin_syariah_32);
        BANK_ICONS.put("BUMI_ARTA", R.mipmap.icon_bank_bumi_arta_32);
        BANK_ICONS.put("CAPITAL", R.mipmap.icon_bank_capital_32);
        BANK_ICONS.put("CCB", R.mipmap.icon_ccb_indonesia_32);
        BANK_ICONS.put("CENTRATAMA", R.mipmap.icon_centratama_nasional_bank_32);
        BANK_ICONS.put("CHINATRUST", R.mipmap.icon_ctbc_indonesia_32);
        BANK_ICONS.put("CIMB", R.mipmap.icon_cimb_niaga_32);
        BANK_ICONS.put("CITIBANK", R.mipmap.icon_citibank_n_a_32);
        BANK_ICONS.put("DAERAH_ISTIMEWA", R.mipmap.icon_bpd_diy_32);
        BANK_ICONS.put("DANAMON", R.mipmap.icon_danamon_32);
        BANK_ICONS.put("DBS", R.mipmap.icon_dbs_indonesia_bank_32);
        BANK_ICONS.put("DEUTSCHE", R.mipmap.icon_deutsche_bank_ag_32);
        BANK_ICONS.put("GANESHA", R.mipmap.icon_bank_ganesha_32);
        BANK_ICONS.put("HARDA_INTERNASIONAL", R.mipmap.icon_superbank_32);
        BANK_ICONS.put("HSBC", R.mipmap.icon_hsbc_the_hongkong_32);
        BANK_ICONS.put("ICBC", R.mipmap.icon_bank_icbc_indonesia_32);
        BANK_ICONS.put("INDEX_SELINDO", R.mipmap.icon_bank_index_32);
        BANK_ICONS.put("JAMBI", R.mipmap.icon_bpd_jambi_32);
        BANK_ICONS.put("JASA_JAKARTA", R.mipmap.icon_bank_jasa_jakarta_32);
        BANK_ICONS.put("JPMORGAN", R.mipmap.icon_jpmorgan_chase_bank_32);
        BANK_ICONS.put("JTRUST", R.mipmap.icon_j_trust_bank_32);
        BANK_ICONS.put("KALIMANTAN_BARAT", R.mipmap.icon_bpd_kalimantan_barat_32);
        BANK_ICONS.put("LAMPUNG", R.mipmap.icon_bpd_lampung_32);
        BANK_ICONS.put("MALUKU", R.mipmap.icon_bpd_maluku_32);
        BANK_ICONS.put("MANDIRI", R.mipmap.icon_bank_mandiri_32);
        BANK_ICONS.put("MANDIRI_SYR", R.mipmap.icon_bsi_32);
        BANK_ICONS.put("MANDIRI_TASPEN", R.mipmap.icon_bank_mandiri_taspen_32);
        BANK_ICONS.put("MASPION", R.mipmap.icon_bank_maspion_32);
        BANK_ICONS.put("MAYAPADA", R.mipmap.icon_bank_mayapada_32);
        BANK_ICONS.put("MAYORA", R.mipmap.icon_bank_mayora_32);
        BANK_ICONS.put("MEGA", R.mipmap.icon_bank_mega_32);
        BANK_ICONS.put("MEGA_SYR", R.mipmap.icon_bank_mega_syariah_32);
        BANK_ICONS.put("MESTIKA_DHARMA", R.mipmap.icon_bank_mestika_32);
        BANK_ICONS.put("MITSUI", R.mipmap.icon_smbc_indonesia_32);
        BANK_ICONS.put("MIZUHO", R.mipmap.icon_bank_mizuho_32);
        BANK_ICONS.put("NATIONALNOBU", R.mipmap.icon_bank_national_nobu_32);
        BANK_ICONS.put("NISP", R.mipmap.icon_ocbc_nisp_bank_32);
        BANK_ICONS.put("NUSANTARA_PARAHYANGAN", R.mipmap.icon_bank_nusantara_parahyangan_32);
        BANK_ICONS.put("PANIN", R.mipmap.icon_panin_bank_32);
        BANK_ICONS.put("PAPUA", R.mipmap.icon_bpd_papua_32);
        BANK_ICONS.put("PERMATA", R.mipmap.icon_permata_bank_32);
        BANK_ICONS.put("PRIMA_MASTER", R.mipmap.icon_prima_master_bank_32);
        BANK_ICONS.put("QNB_INDONESIA", R.mipmap.icon_bank_qnb_indonesia_32);
        BANK_ICONS.put("RESONA", R.mipmap.icon_bank_resona_perdania_32);
        BANK_ICONS.put("RIAU_DAN_KEPRI", R.mipmap.icon_bpd_riau_kepri_32);
        BANK_ICONS.put("SHINHAN", R.mipmap.icon_shinhan_bank_32);
        BANK_ICONS.put("SINARMAS_UUS", R.mipmap.icon_bank_sinarmas_32);
        BANK_ICONS.put("STANDARD_CHARTERED", R.mipmap.icon_standard_chartered_bank_32);
        BANK_ICONS.put("SULAWESI", R.mipmap.icon_bpd_sulawesi_tengah_32);
        BANK_ICONS.put("SUMSEL_DAN_BABEL_SULUT", R.mipmap.icon_bpd_sulawesi_utara_sulutgo_32);
        BANK_ICONS.put("SEABANK", R.mipmap.icon_sea_bank_32);
    }

    public static int getBankIcon(String bankCode) {
        // A null or empty code returns -1 rather than the default icon, so callers must check for
        // -1 before using the result as a resource id.
        if (TextUtils.isEmpty(bankCode)) {
            return -1;
        }
        // -1 marks "not found"; no table value is -1, so any code missing from the table ends at
        // the default icon. For example, "XYZ" gives icon_bank_default_32.
        int drawable = -1;
        if (BANK_ICONS.containsKey(bankCode)) {
            // containsKey is checked first, so get never returns null here; a null would throw
            // when unboxed to int.
            drawable = BANK_ICONS.get(bankCode);
        }
        if (drawable == -1) {
            return R.mipmap.icon_bank_default_32;
        }
        return drawable;
    }

    public static int getWalletIcon(String bankCode) {
        if (TextUtils.isEmpty(bankCode)) {
            return -1;
        }
        // Only these three exact upper-case codes get their own icons; any other non-empty code
        // gets icon_wallet_default.
        if ("DANA".equals(bankCode)) {
            return R.mipmap.icon_wallet_dana;
        } else if ("OVO".equals(bankCode)) {
            return R.mipmap.icon_wallet_ovo;
        } else if ("SHOPEEPAY".equals(bankCode)) {
            return R.mipmap.icon_wallet_shopee_pay;
        }
        return R.mipmap.icon_wallet_default;
    }

    /**
     * volatile ensures other threads see a fully constructed instance, which double-checked
     * locking needs.
     */
    public static volatile WithdrawBankUtils instance;

    public static WithdrawBankUtils getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from each building an instance.
        if(instance == null){
            synchronized (WithdrawBankUtils.class){
                if(instance == null){
                    instance = new WithdrawBankUtils();
                }
            }
        }
        return instance;
    }

}
