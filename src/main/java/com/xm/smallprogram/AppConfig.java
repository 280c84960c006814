/*
 * Reads the variant description from Params.ADParameter once, when the class is first loaded.
 */
package com.xm.smallprogram;

import com.Params;

public class AppConfig {
    public static final String VARIANT = (String) Params.ADParameter.get("variantDesc");
}
