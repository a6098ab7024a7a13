/*
 * Maps bank identifiers to drawable resource ids for bank logos, and falls back to a generic icon
 * when nothing matches. The map is a static field, but only the constructor fills it. The lazy
 * singleton from getInstance must therefore be created before the static getBankIcon is called.
 * Until then, every non-empty lookup returns the generic icon. Most keys are four-letter uppercase
 * codes and some are full bank names. Lookups are exact, case-sensitive string matches with no
 * trimming or prefix extraction.
 */
package com.brilaria.rubik.util;

import android.text.TextUtils;

import com.brilaria.rubik.R;

import java.util.HashMap;

public class IfscBankUtils {

    /**
     * Set by double-checked locking in getInstance. Because the field is volatile, a thread that
     * reads a non-null instance outside the lock also sees the map entries the constructor put
     * before the assignment.
     */
    public static volatile IfscBankUtils instance;

    /**
     * Shared by every instance and read by getBankIcon without a lock. HashMap has no internal
     * synchronization, and the map is written only in the constructor. Each construction puts the
     * same keys with the same values, so building more than one instance leaves the contents
     * unchanged.
     */
    public static final HashMap<String, Integer> bankIconMap = new HashMap<>();

    // The icon map is filled when the first instance is created
    public IfscBankUtils() {
        // A later put with a key already present would replace the earlier icon, so each key
        // appears once in this list. The argument to getBankIcon must equal one of these strings
        // exactly.
        bankIconMap.put("SBIN", R.mipmap.icon_ifsc_bank_state_bank_of_india);
        bankIconMap.put("PUNB", R.mipmap.icon_ifsc_bank_punjab_national_bank);
        bankIconMap.put("BARB", R.mipmap.icon_ifsc_bank_bank_of_baroda);
        bankIconMap.put("UBIN", R.mipmap.icon_ifsc_bank_union_bank_of_india);
        bankIconMap.put("CNRB", R.mipmap.icon_ifsc_bank_canara_bank);
        bankIconMap.put("AIRP", R.mipmap.icon_ifsc_bank_airtel_payments_bank_limited);
        bankIconMap.put("BKID", R.mipmap.icon_ifsc_bank_bank_of_india);
        bankIconMap.put("CBIN", R.mipmap.icon_ifsc_bank_central_bank_of_india);
        bankIconMap.put("HDFC", R.mipmap.icon_ifsc_bank_hdfc_bank);
        bankIconMap.put("APMC", R.mipmap.icon_ifsc_bank_ap_mahesh_co_operative_urban_bank);
        bankIconMap.put("AUBL", R.mipmap.icon_ifsc_bank_au_small_finance_bank);
        bankIconMap.put("ABHY", R.mipmap.icon_ifsc_bank_abhyudaya_co_operative_bank);
        bankIconMap.put("ADBK", R.mipmap.icon_ifsc_bank_adarsh_co_operative_bank_limited);
        bankIconMap.put("APBL", R.mipmap.icon_ifsc_bank_andhra_pradesh_grameena_bank);
        bankIconMap.put("ASBL", R.mipmap.icon_ifsc_bank_apna_sahakari_bank);
        // This entry and several others are keyed by a full bank name instead of a code.
        // getBankIcon finds them only when passed that exact name, including spaces and case, so
        // "Assam Gramin Vikash Bank" matches but "ASSAM GRAMIN VIKASH BANK" gets the generic icon.
        bankIconMap.put("Assam Gramin Vikash Bank", R.mipmap.icon_ifsc_bank_assam_gramin_vikash_bank);
        bankIconMap.put("UTIB", R.mipmap.icon_ifsc_bank_axis_bank);
        bankIconMap.put("AMCB", R.mipmap.icon_ifsc_bank_ahmedabad_mercantile_co_operative_bank);
        bankIconMap.put("BDBL", R.mipmap.icon_ifsc_bank_bandhan_bank);
        bankIconMap.put("MAHB", R.mipmap.icon_ifsc_bank_bank_of_maharashtra);
        bankIconMap.put("BACB", R.mipmap.icon_ifsc_bank_bassein_catholic_co_operative_bank);
        bankIconMap.put("BCBM", R.mipmap.icon_ifsc_bank_bharat_co_operative_bank_mumbai);
        bankIconMap.put("Brahmdevdada Mane Sahakari Bank Limited Solapur", R.mipmap.icon_ifsc_bank_brahmdevdada_mane_sahakari_bank_limited_solapur);
        bankIconMap.put("CHARTERED SAHAKARI BANK NIYAMITHA", R.mipmap.icon_ifsc_bank_chartered_sahakari_bank_niyamitha);
        bankIconMap.put("CSBK", R.mipmap.icon_ifsc_bank_csb_bank);
        bankIconMap.put("CLBL", R.mipmap.icon_ifsc_bank_capital_small_finance_bank);
        bankIconMap.put("CITI", R.mipmap.icon_ifsc_bank_citibank);
        bankIconMap.put("CIUB", R.mipmap.icon_ifsc_bank_city_union_bank);
        bankIconMap.put("COSB", R.mipmap.icon_ifsc_bank_cosmos_bank);
        bankIconMap.put("DBSS", R.mipmap.icon_ifsc_bank_dbs_bank);
        bankIconMap.put("DCBL", R.mipmap.icon_ifsc_bank_dcb_bank);
        bankIconMap.put("Dhanlaxmi Bank", R.mipmap.icon_ifsc_bank_dhanlaxmi_bank);
        bankIconMap.put("DNSB", R.mipmap.icon_ifsc_bank_dombivli_nagari_sahakari_bank);
        bankIconMap.put("ESFB", R.mipmap.icon_ifsc_bank_equitas_small_finance_bank_limited);
        bankIconMap.put("ESMF", R.mipmap.icon_ifsc_bank_esaf_small_finance_bank_limited);
        bankIconMap.put("FDRL", R.mipmap.icon_ifsc_bank_federal_bank);
        bankIconMap.put("FINO", R.mipmap.icon_ifsc_bank_fino_payments_bank);
        bankIconMap.put("PJSB", R.mipmap.icon_ifsc_bank_gp_parsik_bank);
        bankIconMap.put("MCBL", R.mipmap.icon_ifsc_bank_gs_mahanagar_co_operative_bank_ltd);
        bankIconMap.put("Gujarat Gramin Bank", R.mipmap.icon_ifsc_bank_gujarat_gramin_bank);
        bankIconMap.put("GSCB", R.mipmap.icon_ifsc_bank_gujarat_state_co_operative_bank);
        bankIconMap.put("HSBC", R.mipmap.icon_ifsc_bank_hsbc);
        bankIconMap.put("HCBL", R.mipmap.icon_ifsc_bank_hasti_co_op_bank);
        bankIconMap.put("Hooghly District Central Cooperative Bank Ltd", R.mipmap.icon_ifsc_bank_hooghly_district_central_cooperative_bank_ltd);
        bankIconMap.put("HUSB", R.mipmap.icon_ifsc_bank_hutatma_sahakari_bank_ltd);
        bankIconMap.put("ICIC", R.mipmap.icon_ifsc_bank_icici_bank);
        bankIconMap.put("IBKL", R.mipmap.icon_ifsc_bank_idbi_bank);
        bankIconMap.put("IDFB", R.mipmap.icon_ifsc_bank_idfc_first_bank);
        bankIconMap.put("IPOS", R.mipmap.icon_ifsc_bank_india_post_payment_bank);
        bankIconMap.put("IDIB", R.mipmap.icon_ifsc_bank_indian_bank);
        bankIconMap.put("IOBA", R.mipmap.icon_ifsc_bank_indian_overseas_bank);
        bankIconMap.put("Indraprastha Sehkari Bank Ltd", R.mipmap.icon_ifsc_bank_indraprastha_sehkari_bank_ltd);
        bankIconMap.put("INDB", R.mipmap.icon_ifsc_bank_indusind_bank);
        bankIconMap.put("J&K Bank", R.mipmap.icon_ifsc_bank_jk_bank);
        bankIconMap.put("Vananchal Gramin Bank", R.mipmap.icon_ifsc_bank_vananchal_gramin_bank);
        bankIconMap.put("JJSB", R.mipmap.icon_ifsc_bank_jalgaon_janata_sahkari_bank);
        bankIconMap.put("JAKA", R.mipmap.icon_ifsc_bank_jammu_and_kashmir_grameen_bank);
        bankIconMap.put("JSFB", R.mipmap.icon_ifsc_bank_jana_small_finance_bank_ltd);
        bankIconMap.put("JSBP", R.mipmap.icon_ifsc_bank_janata_sahakari_bank);
        bankIconMap.put("Jila Sahakari Kendriya Bank Mydt Vidisha", R.mipmap.icon_ifsc_bank_jila_sahakari_kendriya_bank_mydt_vidisha);
        bankIconMap.put("JIOP", R.mipmap.icon_ifsc_bank_jio_payments_bank);
        bankIconMap.put("KRISHNA BHIMA SAMRUDDHI LOCAL AREA BANK", R.mipmap.icon_ifsc_bank_krishna_bhima_samruddhi_local_area_bank);
        bankIconMap.put("Kallapanna Awade Ichalkaranji Janata Sahakari Bank", R.mipmap.icon_ifsc_bank_kallapanna_awade_lchalkaranji_janata_sahakari_bank);
        bankIconMap.put("KJSB", R.mipmap.icon_ifsc_bank_kalyan_janata_sahakari_bank);
        bankIconMap.put("KARB", R.mipmap.icon_ifsc_bank_karnataka_bank);
        bankIconMap.put("PKGB", R.mipmap.icon_ifsc_bank_karnataka_grameena_bank);
        bankIconMap.put("KVBL", R.mipmap.icon_ifsc_bank_karur_vysya_bank);
        bankIconMap.put("KLGB", R.mipmap.icon_ifsc_bank_kerala_gramin_bank);
        bankIconMap.put("KKBK", R.mipmap.icon_ifsc_bank_kotak_mahindra_bank);
        bankIconMap.put("Krishna Sahakari Bank Ltd Rethare Bk", R.mipmap.icon_ifsc_bank_krishna_sahakari_bank_ltd_rethare_bk);
        bankIconMap.put("Latur District Central Co-Op Bank Ltd", R.mipmap.icon_ifsc_bank_latur_district_central_co_op_bank_ltd);
        bankIconMap.put("MAHG", R.mipmap.icon_ifsc_bank_mahg);
        bankIconMap.put("MSCI", R.mipmap.icon_ifsc_bank_msci);
        bankIconMap.put("MSNU", R.mipmap.icon_ifsc_bank_msnu);
        bankIconMap.put("NKGS", R.mipmap.icon_ifsc_bank_nkgs);
        bankIconMap.put("NSPB", R.mipmap.icon_ifsc_bank_nspb);
        bankIconMap.put("NTBL", R.mipmap.icon_ifsc_bank_ntbl);
        bankIconMap.put("PSIB", R.mipmap.icon_ifsc_bank_psib);
        bankIconMap.put("RATN", R.mipmap.icon_ifsc_bank_ratn);
        bankIconMap.put("STCB", R.mipmap.icon_ifsc_bank_stcb);
        bankIconMap.put("SKNB", R.mipmap.icon_ifsc_bank_sknb);
        bankIconMap.put("SUSB", R.mipmap.icon_ifsc_bank_susb);
        bankIconMap.put("SRCB", R.mipmap.icon_ifsc_bank_srcb);
        bankIconMap.put("SVCB", R.mipmap.icon_ifsc_bank_svcb);
        bankIconMap.put("SMCB", R.mipmap.icon_ifsc_bank_smcb);
        bankIconMap.put("SIBL", R.mipmap.icon_ifsc_bank_sibl);
        bankIconMap.put("SCBL", R.mipmap.icon_ifsc_bank_scbl);
        bankIconMap.put("SPCB", R.mipmap.icon_ifsc_bank_spcb);
        bankIconMap.put("SURY", R.mipmap.icon_ifsc_bank_sury);
        bankIconMap.put("GABK", R.mipmap.icon_ifsc_bank_gabk);
        bankIconMap.put("TJSB", R.mipmap.icon_ifsc_bank_tjsb);
        bankIconMap.put("TMBL", R.mipmap.icon_ifsc_bank_tmbl);
        bankIconMap.put("TBSB", R.mipmap.icon_ifsc_bank_tbsb);
        bankIconMap.put("JPCB", R.mipmap.icon_ifsc_bank_jpcb);
        bankIconMap.put("UUCB", R.mipmap.icon_ifsc_bank_uucb);
        bankIconMap.put("UCBA", R.mipmap.icon_ifsc_bank_ucba);
        bankIconMap.put("UJVN", R.mipmap.icon_ifsc_bank_ujvn);
        bankIconMap.put("UNBA", R.mipmap.icon_ifsc_bank_unba);
        bankIconMap.put("UTKS", R.mipmap.icon_ifsc_bank_utks);
        bankIconMap.put("VVSB", R.mipmap.icon_ifsc_bank_vvsb);
        bankIconMap.put("VSBL", R.mipmap.icon_ifsc_bank_vsbl);
        bankIconMap.put("YESB", R.mipmap.icon_ifsc_bank_yesb);
        bankIconMap.put("NESF", R.mipmap.icon_ifsc_bank_nesf);
    }

    /**
     * Creates the single instance lazily, and the first call also fills bankIconMap through the
     * constructor. The outer null check skips locking once the instance exists. The second check
     * inside the lock stops two threads that both saw null from constructing twice.
     */
    public static IfscBankUtils getInstance() {
        if (instance == null) {
            synchronized (IfscBankUtils.class) {
                if (instance == null) {
                    instance = new IfscBankUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns -1 for null or empty input, the mapped id for an exact key, and the generic other
     * icon for any other string. For example, "HDFC" gives the HDFC icon, "hdfc" or "HDFC0000001"
     * gives the other icon, and "" gives -1, so callers must treat -1 apart from a real resource
     * id.
     */
    public static int getBankIcon(String bankCode) {
        int icon = -1;
        // TextUtils.isEmpty is true for null as well as "", so this is the only path that returns
        // -1.
        if (TextUtils.isEmpty(bankCode)) {
            return icon;
        }

        // Checking containsKey before get avoids unboxing the null Integer that get returns for a
        // missing key, which would throw NullPointerException.
        if (bankIconMap.containsKey(bankCode)) {
            icon = bankIconMap.get(bankCode);
        }
        // Reached with -1 whenever the key was absent, so an unknown code still gets a drawable.
        if (icon == -1) {
            icon = R.mipmap.icon_ifsc_bank_other;
        }
        return icon;
    }
}
