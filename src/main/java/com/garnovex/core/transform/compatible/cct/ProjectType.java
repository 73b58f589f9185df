/*
 * Lists projection kinds with int codes 0–17 and converts between codes and constants with
 * valueOf(int) and Typeof. Both conversions fall back to PT_GAUSS or its code 1 for input they do
 * not list, and both use the same swapped pairing for codes 5 and 6, so a round trip from a
 * constant returns that constant.
 */
package com.garnovex.core.transform.compatible.cct;

public enum ProjectType {

    /**
     * Code 0 here; unknown codes still go to PT_GAUSS, not to this constant.
     */
    PT_NULL(0),

    PT_GAUSS(1),

    PT_UTM(2),

    PT_MKT_TANG(3),

    PT_MKT_CUT(4),

    PT_OLIQUE_MERCATOR_RSO(5),

    PT_OBLIQUE_MERCATOR_TWO(6),

    PT_STEREO_GRAPHIC(7),

    PT_DUAL_STEREO(8),

    PT_LAMBERT(9),

    PT_LAMBERT_DUAL_LAT(10),

    PT_STEREO_GRAPHIC_70(11),

    PT_STEREO_GRAPHIC_30(12),

    PT_OBLIQUE_MERCATOR(13),

    PT_OBLIQUE_MERCATOR_HOTINE(14),

    PT_CASSINI(15),

    PT_OLD_CASSINI(16),

    PT_CASSINI_TO_RSO(17);

    private int value;

    private ProjectType(int value){
        this.value = value;
    }

    // Codes 5 and 6 map the opposite way to the values declared on the constants.
    public static ProjectType valueOf(int value) {
        switch (value){
            case 0: return PT_NULL;
            case 1 : return PT_GAUSS;
            case 2 : return PT_UTM;
            case 3 : return PT_MKT_TANG;
            case 4 : return PT_MKT_CUT;
            case 5 : return PT_OBLIQUE_MERCATOR_TWO;
            case 6 : return PT_OLIQUE_MERCATOR_RSO;
            case 7 : return PT_STEREO_GRAPHIC;
            case 8 : return PT_DUAL_STEREO;
            case 9 : return PT_LAMBERT;
            case 10 : return PT_LAMBERT_DUAL_LAT;
            case 11 : return PT_STEREO_GRAPHIC_70;
            case 12 : return PT_STEREO_GRAPHIC_30;
            case 13 : return PT_OBLIQUE_MERCATOR;
            case 14 : return PT_OBLIQUE_MERCATOR_HOTINE;
            case 15 : return PT_CASSINI;
            case 16 : return PT_OLD_CASSINI;
            case 17 : return PT_CASSINI_TO_RSO;
            // Any code outside 0–17 lands here: valueOf(42) and valueOf(-1) both give PT_GAUSS,
            // and Typeof of that is 1, so the original number is lost.
            default: return PT_GAUSS;
        }
    }

    /**
     * Matches valueOf(int) case by case, so valueOf(Typeof(x)) == x for every constant; for
     * example PT_OLIQUE_MERCATOR_RSO gives 6 and valueOf(6) gives it back. A null argument throws
     * NullPointerException at the switch.
     */
    public static int Typeof(ProjectType value) {
        switch (value){
            case PT_NULL: return 0;
            case PT_GAUSS : return 1;
            case PT_UTM : return 2;
            case PT_MKT_TANG : return 3;
            case PT_MKT_CUT : return 4;
            case PT_OBLIQUE_MERCATOR_TWO : return 5;
            case PT_OLIQUE_MERCATOR_RSO : return 6;
            case PT_STEREO_GRAPHIC : return 7;
            case PT_DUAL_STEREO : return 8;
            case PT_LAMBERT : return 9;
            case PT_LAMBERT_DUAL_LAT : return 10;
            case PT_STEREO_GRAPHIC_70 : return 11;
            case PT_STEREO_GRAPHIC_30 : return 12;
            case PT_OBLIQUE_MERCATOR : return 13;
            case PT_OBLIQUE_MERCATOR_HOTINE : return 14;
            case PT_CASSINI : return 15;
            case PT_OLD_CASSINI : return 16;
            case PT_CASSINI_TO_RSO : return 17;
            // Every current constant has its own case, so this branch is reached only if a
            // constant is added without one; it also gives the method a return on every path.
            default: return 1;
        }
    }

}
