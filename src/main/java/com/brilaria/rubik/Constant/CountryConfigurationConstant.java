/*
 * Holds parallel lookup tables for choosing a country. Codes, display-name strings and icons share
 * one index order: India, Indonesia, Brazil, Pakistan, Nigeria, Egypt, Mexico. Position i in each
 * array describes the same country.
 */
package com.brilaria.rubik.Constant;

import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.rubik.R;

/**
 * Adding or reordering a country means changing countryCodes, countryNameRes and countryIconRes
 * together; the Philippines and Thailand appear in none of them.
 */
public class CountryConfigurationConstant {

    /**
     * 国家简称
     */
    public static final String[] countryCodes = new String[]{CountryConstant.INDIA.getCountry(),
            CountryConstant.INDONESIA.getCountry(), CountryConstant.BRAZIL.getCountry(),
            CountryConstant.PAKISTAN.getCountry(), CountryConstant.NIGERIA.getCountry(),
            CountryConstant.EGYPT.getCountry(), CountryConstant.MEXICO.getCountry()
    };

    /**
     * 国家名称
     */
    public static final int countryNameRes[] = new int[]{R.string.tv_india_country, R.string.tv_indonsia_country,
            R.string.tv_brazil_country, R.string.tv_pakistan_country,
            R.string.tv_nigeria_country, R.string.tv_egypt_country,
            R.string.tv_mexico_country};

    /**
     * 国家语言支持列表
     */
    public static final int languageResIndia[] = new int[]{R.string.tv_india_language};
    /**
     * Each language list starts with the tv_india_language entry, then the country's own language;
     * Pakistan and Nigeria have no list here.
     */
    public static final int languageResIndonesia[] = new int[]{R.string.tv_india_language, R.string.tv_indonsia_language};
    public static final int languageResBrazil[] = new int[]{R.string.tv_india_language, R.string.tv_brazil_language};
    public static final int languageResEgypt[] = new int[]{R.string.tv_india_language, R.string.tv_egypt_language};
    public static final int languageResMexico[] = new int[]{R.string.tv_india_language, R.string.tv_mexico_language};

    /**
     * 国家Icon 显示
     */
    public static final int countryIconRes[] = new int[]{R.mipmap.icon_india,
            R.mipmap.icon_indonesia, R.mipmap.icon_brazil,
            R.mipmap.icon_pakistan, R.mipmap.icon_nigeria,
            R.mipmap.icon_egy_country, R.mipmap.icon_mexico_country
    };
}
