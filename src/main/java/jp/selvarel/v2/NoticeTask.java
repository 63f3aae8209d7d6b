/*
 * Fetches a notice from an address, decrypts and parses it into a NoticeData, and shows it as an
 * AlertDialog whose buttons run actions named in the notice. show or showAlways stores the
 * activity, its preferences and the error flag in static fields, normalises the address and starts
 * the AsyncTask. doInBackground calls loadNotice, which gets the body through fetch, cuts out one
 * content block and reads each setting with extractBetween; keys and markers pass through decrypt.
 * onPostExecute builds, themes and recolours the dialog on the UI thread, and onClick carries out
 * each button's action string, sometimes through handleUrl. Errors go to publishProgress, and
 * onProgressUpdate shows them only while showErrors is set.
 */
package jp.selvarel.v2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.galrenia.AES;
import jp.galrenia.ErrorReportListener;
import jp.galtenor.XorStringDecoder;
import jp.galtenor.HexKeyDecoder;
import jp.weltator.CharTableDecoder;
import jp.galrenia.StringDecoder;

/**
 * The class is both the background task and the click listener of every button it adds, so onClick
 * depends on the static button URL fields that the latest loadNotice filled.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {
  /**
   * Packed character data. Each decoder call reads one run of it, given by a start index, a length
   * and a per-call key, and nearly every literal in the class comes from such a call.
   */
  private static final short[] encodedStrings = {2201, 2160, 2152, 2163, 800, 801, 819, 856, 845, 539, 538, 520, 611, 630,
      2956, 2956, 2952, 1374, 1395, 1560, 1559, 1565, 1547, 1558, 1552, 1565, 1623, 1558, 1546, 1623, 1592, 1546,
      1536, 1559, 1562, 1581, 1560, 1546, 1554, 1687, 1722, 1702, 1702, 1698, 1110, 1098, 1098, 1102, 687, 686,
      700, 727, 706, 422, 423, 437, 478, 459, 315, 315, 319, 622, 579, 1648, 1663, 1653, 1635, 1662, 1656, 1653,
      1599, 1662, 1634, 1599, 1616, 1634, 1640, 1663, 1650, 1605, 1648, 1634, 1658, 2913, 2892, 2896, 2896, 2900,
      1386, 1398, 1398, 1394, 2553, 2553, 2557, 2222, 2216, 2229, 2189, 2234, 2193, 2254, 2205, 2200, 2202, 2247,
      2213, 2226, 2188, 2216, 2183, 2201, 2249, 2249, 2196, 2205, 2188, 2247, 2227, 2199, 2190, 2224, 2238, 2220,
      2226, 2203, 2256, 2189, 2202, 2218, 2260, 2197, 2260, 2224, 2233, 2234, 2228, 2238, 2242, 3001, 2991, 2966,
      3065, 2946, 3001, 2980, 2967, 2986, 2952, 2978, 2968, 2977, 2966, 2983, 2990, 3061, 2968, 2947, 3065, 3001,
      2958, 2990, 3058, 3056, 2985, 2948, 2959, 2996, 2965, 2949, 3000, 3002, 3063, 2953, 2985, 2959, 2952, 3055,
      2990, 2980, 2980, 3001, 2996, 2947, 2977, 2990, 2964, 2970, 2962, 2955, 2967, 2956, 2952, 2995, 2977, 2949,
      2956, 2988, 2977, 2977, 2947, 3056, 2968, 2749, 2698, 2737, 2738, 2751, 2707, 2714, 2708, 2699, 2705, 2730,
      2717, 2707, 2749, 2741, 2748, 2690, 2711, 2706, 2792, 2733, 2794, 2732, 2699, 2707, 2697, 2721, 2787, 2709,
      2748, 2709, 2730, 2718, 2702, 2741, 2718, 2701, 2709, 2794, 2703, 2739, 2740, 2795, 2790, 3019, 3048, 3045,
      2972, 3070, 3011, 3019, 3040, 2968, 3043, 3024, 3044, 3047, 3010, 3019, 3057, 3013, 3011, 3050, 2968, 3008,
      3011, 3023, 3045, 3042, 2950, 3055, 3052, 3067, 3027, 3059, 2961, 3027, 3057, 3010, 3027, 3053, 3040, 3038,
      3044, 3021, 3067, 2973, 2964, 2854, 2856, 2878, 2837, 2877, 2859, 2885, 2867, 2837, 2889, 2887, 2910, 2840,
      2889, 2869, 2859, 2882, 2874, 2888, 2853, 2854, 2886, 2827, 2856, 2872, 2822, 2882, 2823, 2883, 2843, 2906,
      2881, 2880, 2847, 2839, 2866, 2849, 2854, 2834, 2849, 2868, 2844, 2835, 2910, 2852, 2832, 2827, 2871, 2879,
      2866, 2853, 2848, 2816, 2820, 2882, 2910, 2823, 2910, 2836, 2844, 2821, 2882, 2889, 2823, 686, 665, 674,
      673, 684, 640, 649, 647, 664, 642, 697, 654, 640, 686, 678, 687, 657, 644, 641, 763, 702, 761, 703, 664,
      640, 666, 690, 752, 646, 687, 646, 697, 653, 669, 678, 653, 670, 646, 761, 668, 672, 679, 760, 757, 1489,
      1522, 1535, 1414, 1508, 1497, 1489, 1530, 1410, 1529, 1482, 1534, 1533, 1496, 1489, 1515, 1503, 1497, 1520,
      1410, 1498, 1497, 1493, 1535, 1528, 1436, 1525, 1526, 1505, 1481, 1513, 1419, 1481, 1515, 1496, 1481, 1527,
      1530, 1476, 1534, 1495, 1505, 1415, 1422, 30980, 30990, 1531, -27498, 31413, 19414, 24151, 24751, 2321,
      2415, 1053, 2913, 2859, 2867, 2940, 924, 1374, 1311, 1292, 1347, 1390, 1112, 1030, 1046, 1092, 1092, 1099,
      1114, 537, 583, 599, 539, 1715, 1690, 1759, 1759, 1756, 1708, 1389, 2086, 2154, 2084, 2086, 2168, 2152,
      2084, 2086, 2101, 2154, 2084, 2066, 2142, 2064, 2066, 2049, 2142, 2064, 427, 440, 499, 510, 481, 425, 427,
      499, 510, 481, 425, 1867, 1813, 1797, 1865, 348, 335, 272, 350, 348, 272, 350, 2068, 2122, 2138, 2070, 2173,
      2144, 2073, 2112, 2157, 2066, 2148, 2143, 2163, 2154, 2124, 2146, 2121, 2073, 2078, 2129, 2078, 2153, 2117,
      2162, 2115, 2170, 2070, 2070, 2194, 2184, 2181, 2193, 2262, 2228, 2197, 2222, 2249, 2228, 2232, 2250, 2192,
      2216, 2236, 2191, 2232, 2189, 2231, 2223, 2225, 2202, 2240, 2240, 2592, 2640, 2648, 2659, 2650, 2617, 2617,
      2666, 2635, 2658, 2684, 2684, 2598, 2678, 2685, 2655, 2595, 2628, 2599, 2687, 2672, 2627, 2607, 2607, 1632,
      1645, 1637, 1640, 1643, 1635, 1618, 1633, 1654, 1292, 1403, 1383, 1329, 1343, 1341, 1281, 1378, 1314, 1324,
      1314, 1301, 1377, 1286, 1313, 1377, 1325, 1299, 1376, 1318, 1340, 1331, 1385, 1385, 1056, 1087, 1043, 1049,
      1124, 1086, 1054, 1125, 1122, 1045, 1027, 1121, 1059, 1059, 1077, 1057, 1027, 1084, 1053, 1127, 1031, 1127,
      1059, 1050, 1086, 1063, 1069, 1125, 1051, 1054, 1048, 1038, 1043, 1084, 1081, 1085, 1074, 1054, 1147, 1085,
      1043, 1055, 1049, 1129, 1567, 1569, 1648, 1648, 1585, 1599, 1564, 1548, 1648, 1565, 1548, 1591, 1565, 1586,
      1634, 1643, 1598, 1544, 1647, 1547, 1597, 1546, 1638, 1638, 390, 506, 415, 452, 456, 460, 411, 495, 469,
      454, 468, 458, 509, 511, 408, 484, 462, 449, 487, 390, 479, 509, 511, 505, 449, 454, 411, 506, 471, 463,
      404, 491, 505, 494, 450, 386, 509, 506, 457, 386, 448, 511, 500, 400, 607, 514, 605, 601, 606, 548, 543,
      575, 552, 531, 537, 516, 571, 524, 523, 512, 558, 527, 512, 568, 523, 541, 599, 599, 1467, 1418, 1480, 1425,
      1462, 1465, 1481, 1421, 1471, 1454, 1493, 1465, 1455, 1419, 1431, 1427, 1448, 1427, 1425, 1467, 1475, 1437,
      1479, 1479, 601, 607, 616, 621, 552, 601, 633, 631, 607, 614, 639, 627, 555, 631, 558, 548, 549, 585, 591,
      598, 556, 605, 545, 545, 1218, 1222, 1211, 1190, 1265, 1232, 1185, 1230, 1211, 1221, 1228, 1242, 1254, 1197,
      1273, 1196, 1188, 1249, 1230, 1232, 1262, 1267, 1193, 1193, 3064, 3015, 3022, 3038, 3019, 3055, 3045, 3046,
      3010, 2950, 3063, 3033, 2975, 3048, 3045, 3023, 2974, 3052, 3069, 3039, 3023, 3068, 2960, 2960, 2716, 2804,
      2788, 2776, 2756, 2783, 2813, 2766, 2718, 2795, 2774, 2719, 2716, 2787, 2713, 2758, 2811, 2777, 2708, 2772,
      2761, 2792, 2773, 2785, 2794, 2778, 2762, 2760, 2815, 2718, 2772, 2718, 2791, 2815, 2691, 2753, 2781, 2797,
      2716, 2791, 2713, 2813, 2763, 2705, 1520, 1466, 1530, 1453, 1422, 1413, 1443, 1427, 1531, 1463, 1464, 1432,
      1467, 1467, 1447, 1446, 1530, 1432, 1408, 1451, 1520, 1464, 1416, 1463, 1434, 1426, 1418, 1413, 1455, 1429,
      1524, 1426, 1522, 1422, 1527, 1440, 1517, 1453, 1453, 1467, 1448, 1445, 1449, 1535, 2046, 1987, 2046, 2029,
      1977, 1987, 1991, 2012, 1986, 2014, 1979, 2021, 2020, 1991, 2038, 1982, 1999, 1991, 2020, 2014, 2036, 1959,
      1999, 2030, 2013, 2026, 2008, 1972, 1997, 2011, 2008, 2045, 1992, 1978, 1976, 1988, 2006, 2026, 2022, 2040,
      2020, 1994, 2031, 1969, 1745, 1665, 1765, 1761, 1734, 1756, 1741, 1778, 1763, 1761, 1735, 1760, 1688, 1664,
      1743, 1729, 1692, 1758, 1753, 1754, 1785, 1766, 1674, 1674, 965, 1003, 947, 943, 1012, 953, 979, 1013, 951,
      979, 1001, 948, 1017, 946, 947, 983, 944, 949, 1003, 1016, 999, 968, 1009, 1016, 1013, 1012, 985, 945, 961,
      968, 948, 1009, 1000, 1003, 1016, 1018, 976, 975, 961, 1001, 967, 947, 965, 957, 3052, 2948, 3037, 3033,
      3043, 3042, 3070, 2949, 3063, 2946, 3063, 3013, 3014, 2957, 3062, 3024, 3039, 3068, 3033, 3066, 3052, 3054,
      3029, 3053, 3063, 3054, 3034, 3069, 2944, 2957, 3045, 3032, 3027, 3052, 2950, 3015, 2975, 3012, 3061, 2948,
      2949, 2951, 3039, 2953, 789, 792, 795, 815, 870, 797, 795, 784, 789, 821, 879, 805, 789, 826, 875, 823, 884,
      819, 815, 825, 877, 789, 875, 879, 814, 785, 811, 871, 796, 777, 792, 775, 783, 794, 884, 788, 813, 830,
      879, 775, 775, 880, 786, 866, 526, 519, 543, 536, 568, 565, 564, 517, 527, 539, 516, 532, 578, 535, 556,
      572, 550, 517, 526, 577, 518, 529, 587, 587, 3271, 3276, 3320, 3314, 3291, 3287, 3241, 3286, 3323, 3238,
      3317, 3301, 3311, 3243, 3273, 3319, 3323, 3272, 3276, 3275, 3302, 3247, 3278, 3281, 3294, 3316, 3284, 3270,
      3291, 3293, 3284, 3321, 3321, 3238, 3243, 3325, 3285, 3313, 3324, 3282, 3285, 3274, 3286, 3234, 2191, 2217,
      2186, 2224, 2193, 2288, 2187, 2211, 2230, 2200, 2221, 2200, 2191, 2228, 2282, 2283, 2281, 2194, 2285, 2202,
      2281, 2231, 2288, 2275, 2179, 2177, 2230, 2232, 2178, 2206, 2222, 2177, 2201, 2201, 2227, 2177, 2209, 2221,
      2230, 2199, 2198, 2185, 2275, 2278, 2320, 2360, 2340, 2407, 2358, 2309, 2403, 2304, 2347, 2425, 2429, 2360,
      2309, 2411, 2403, 2360, 2326, 2343, 2307, 2360, 2312, 2332, 2366, 2360, 2321, 2352, 2429, 2344, 2343, 2365,
      2340, 2312, 2364, 2355, 2362, 2405, 2335, 2410, 2306, 2400, 2429, 2425, 2311, 2415, 3060, 3017, 3022, 3020,
      3071, 3022, 3045, 3055, 3031, 3050, 3022, 3062, 3058, 3058, 2989, 2992, 3016, 3043, 3016, 3063, 3049, 3031,
      3003, 3003, 2927, 2892, 2885, 2876, 2881, 2934, 2887, 2876, 2879, 2879, 2904, 2920, 2890, 2940, 2940, 2915,
      2909, 2937, 2877, 2910, 2920, 2921, 2867, 2867, 1995, 2024, 2017, 1944, 2021, 2002, 2019, 1944, 1947, 1947,
      2044, 1996, 2030, 2008, 2008, 1991, 2041, 2013, 1945, 2042, 1996, 1997, 1943, 1943, 2906, 2937, 2928, 2825,
      2932, 2883, 2930, 2825, 2826, 2826, 2925, 2909, 2943, 2889, 2889, 2902, 2920, 2892, 2824, 2923, 2909, 2908,
      2822, 2822, 1015, 1003, 1003, 1019, 1002, 1011, 928, 949, 949, 1017, 1019, 1000, 1022, 949, 1001, 1010,
      1013, 1005, 965, 1002, 1001, 1014, 1017, 1019, 1000, 1022, 933, 1001, 1000, 1017, 965, 1006, 995, 1002,
      1023, 935, 1011, 1012, 1006, 1023, 1000, 1012, 1019, 1014, 956, 1001, 1013, 1007, 1000, 1017, 1023, 935,
      1001, 1010, 1019, 1000, 1023, 1017, 1019, 1000, 1022, 956, 1004, 1023, 1000, 1001, 1011, 1013, 1012, 935,
      939, 956, 1007, 1011, 1012, 935, 2191, 2176, 2186, 2204, 2177, 2183, 2186, 2240, 2183, 2176, 2202, 2187,
      2176, 2202, 2240, 2191, 2189, 2202, 2183, 2177, 2176, 2240, 2232, 2215, 2219, 2233, 1006, 964, 971, 938,
      1003, 973, 963, 971, 1004, 952, 947, 946, 1003, 950, 978, 1011, 996, 1014, 1015, 983, 960, 978, 998, 976,
      1006, 951, 949, 1008, 997, 1008, 1007, 1014, 985, 997, 982, 938, 944, 1005, 969, 938, 1004, 1007, 968, 956,
      2568, 2576, 2619, 2614, 2618, 2563, 2570, 2619, 2581, 2572, 2607, 2613, 2591, 2574, 2612, 2574, 2568, 2665,
      2657, 2579, 2612, 2606, 2660, 2660, 1824, 1795, 1802, 1907, 1806, 1849, 1800, 1907, 1904, 1904, 1815, 1831,
      1797, 1843, 1843, 1836, 1810, 1846, 1906, 1809, 1831, 1830, 1916, 1916, 258, 289, 296, 337, 300, 283, 298,
      337, 338, 338, 309, 261, 295, 273, 273, 270, 304, 276, 336, 307, 261, 260, 350, 350, 3178, 3145, 3136, 3129,
      3140, 3187, 3138, 3129, 3130, 3130, 3165, 3181, 3151, 3193, 3193, 3174, 3160, 3196, 3128, 3163, 3181, 3180,
      3126, 3126, 1243, 1223, 1223, 1239, 1222, 1247, 1164, 1177, 1177, 1237, 1239, 1220, 1234, 1177, 1221, 1246,
      1241, 1217, 1257, 1222, 1221, 1242, 1237, 1239, 1220, 1234, 1161, 1221, 1220, 1237, 1257, 1218, 1231, 1222,
      1235, 1163, 1247, 1240, 1218, 1235, 1220, 1240, 1239, 1242, 1168, 1216, 1235, 1220, 1221, 1247, 1241, 1240,
      1163, 1159, 1168, 1219, 1247, 1240, 1163, 567, 626, 624, 611, 629, 590, 613, 616, 609, 628, 556, 630, 611,
      638, 612, 609, 567, 610, 638, 612, 611, 626, 628, 556, 608, 611, 626, 638, 629, 628, 3037, 3026, 3032, 3022,
      3027, 3029, 3032, 2962, 3029, 3026, 3016, 3033, 3026, 3016, 2962, 3037, 3039, 3016, 3029, 3027, 3026, 2962,
      3050, 3061, 3065, 3051, 1396, 1374, 1361, 1328, 1393, 1367, 1369, 1361, 1398, 1314, 1321, 1320, 1393, 1324,
      1352, 1385, 1406, 1388, 1389, 1357, 1370, 1352, 1404, 1354, 1396, 1325, 1327, 1386, 1407, 1386, 1397, 1388,
      1347, 1407, 1356, 1328, 1322, 1399, 1363, 1328, 1398, 1397, 1362, 1318, 2861, 2861, 2929, 2941, 2848, 2913,
      2911, 2911, 2902, 2939, 2881, 2910, 2887, 2919, 2886, 2908, 2916, 2936, 2909, 2901, 2902, 2931, 2857, 2857,
      2055, 2084, 2093, 2132, 2089, 2078, 2095, 2132, 2135, 2135, 2096, 2048, 2082, 2068, 2068, 2059, 2101, 2065,
      2133, 2102, 2048, 2049, 2139, 2139, 3169, 3138, 3147, 3122, 3151, 3192, 3145, 3122, 3121, 3121, 3158, 3174,
      3140, 3186, 3186, 3181, 3155, 3191, 3123, 3152, 3174, 3175, 3133, 3133, 1372, 1407, 1398, 1295, 1394, 1349,
      1396, 1295, 1292, 1292, 1387, 1371, 1401, 1359, 1359, 1360, 1390, 1354, 1294, 1389, 1371, 1370, 1280, 1280,
      860, 832, 832, 838, 833, 848, 779, 798, 798, 856, 860, 798, 850, 857, 848, 837, 782, 850, 857, 848, 837,
      878, 837, 840, 833, 852, 780, 838, 833, 848, 791, 836, 856, 863, 780, 2147, 2099, 2080, 2103, 2102, 2092,
      2090, 2091, 2168, 2164, 2147, 2102, 2103, 2086, 2074, 2097, 2108, 2101, 2080, 2168, 2098, 2080, 2087, 2810,
      2805, 2815, 2793, 2804, 2802, 2815, 2741, 2802, 2805, 2799, 2814, 2805, 2799, 2741, 2810, 2808, 2799, 2802,
      2804, 2805, 2741, 2765, 2770, 2782, 2764, 2213, 2191, 2176, 2273, 2208, 2182, 2184, 2176, 2215, 2291, 2296,
      2297, 2208, 2301, 2201, 2232, 2223, 2237, 2236, 2204, 2187, 2201, 2221, 2203, 2213, 2300, 2302, 2235, 2222,
      2235, 2212, 2237, 2194, 2222, 2205, 2273, 2299, 2214, 2178, 2273, 2215, 2212, 2179, 2295, 3069, 3055, 3046,
      3049, 3051, 2975, 3066, 3012, 3033, 3013, 3045, 3008, 3020, 3022, 3070, 3045, 3052, 2972, 1206, 1214, 1194,
      1190, 3193, 3172, 3118, 3180, 3110, 3174, 3180, 3093, 459, 458, 472, 435, 422, 3037, 3033, 3023, 2005, 2001,
      1991, 1979, 2007, 2006, 2007, 1979, 1988, 2015, 2007, 1991, 1953, 1988, 2037, 2032, 2032, 2045, 2042, 2035,
      2861, 2886, 2902, 2910, 2890, 2905, 2870, 2884, 2898, 2860, 2883, 2903, 2883, 2902, 2846, 2866, 1271, 1270,
      1252, 1167, 1178, 15071, 13759, 13576, 1327, 14233, 1760, 1762, 1779, 1051, 1085, 1067, 1084, 1123, 1039,
      1065, 1067, 1056, 1082, 1799, 1829, 1840, 1827, 1830, 1830, 1835, 1893, 1919, 1892, 1914, 1898, 1890, 1827,
      1818, 1826, 1829, 1828, 1839, 1905, 1898, 1823, 1905, 1898, 1801, 1818, 1823, 1898, 1827, 1818, 1826, 1829,
      1828, 1839, 1898, 1797, 1817, 1898, 1918, 1813, 1914, 1898, 1830, 1827, 1825, 1839, 1898, 1799, 1835, 1833,
      1898, 1797, 1817, 1898, 1810, 1905, 1898, 1839, 1828, 1895, 1855, 1849, 1891, 1898, 1803, 1850, 1850, 1830,
      1839, 1821, 1839, 1832, 1793, 1827, 1854, 1893, 1919, 1913, 1912, 1892, 1907, 1898, 1890, 1793, 1794, 1822,
      1799, 1798, 1894, 1898, 1830, 1827, 1825, 1839, 1898, 1805, 1839, 1833, 1825, 1829, 1891, 1898, 1820, 1839,
      1848, 1849, 1827, 1829, 1828, 1893, 1918, 1892, 1914, 1892, 1919, 1898, 1799, 1829, 1832, 1827, 1830, 1839,
      1893, 1906, 1803, 1912, 1907, 1913, 1898, 1817, 1835, 1836, 1835, 1848, 1827, 1893, 1916, 1919, 1913, 1915,
      1892, 1912, 1912, 1892, 1917, 921, 920, 906, 993, 1012, 2186, 2199, 2210, 2273, 2183, 2185, 2186, 2183,
      2203, 2216, 2217, 2273, 2230, 2303, 2273, 2195, 2211, 2234, 2236, 2275, 2272, 2193, 2285, 2285, 975, 1009,
      970, 973, 981, 971, 972, 965, 2097, 2106, 2048, 2088, 2082, 2093, 2092, 2092, 2081, 2094, 2108, 2050, 2073,
      2092, 2135, 2071, 2127, 2131, 2090, 2106, 2079, 2089, 2117, 2117, 1111, 1150, 1107, 1148, 1131, 1139, 1099,
      1136, 1121, 1067, 1115, 1109, 1114, 1119, 1135, 1066, 1142, 1103, 1142, 1119, 1147, 1150, 1060, 1060, 1470,
      1437, 1428, 1517, 1424, 1447, 1430, 1517, 1518, 1518, 1417, 1465, 1435, 1453, 1453, 1458, 1420, 1448, 1516,
      1423, 1465, 1464, 1506, 1506, 2236, 2207, 2198, 2287, 2194, 2213, 2196, 2287, 2284, 2284, 2187, 2235, 2201,
      2223, 2223, 2224, 2190, 2218, 2286, 2189, 2235, 2234, 2272, 2272, 1657, 1652, 1660, 1649, 1650, 1658, 1611,
      1656, 1647, 1298, 1324, 1303, 1296, 1288, 1302, 1297, 1304, 1565, 1537, 1557, 1587, 1642, 1589, 1546, 1593,
      1546, 1552, 1632, 1562, 1547, 1544, 1569, 1554, 1556, 1585, 1566, 1555, 1632, 1561, 1637, 1637, 3324, 3295,
      3286, 3247, 3282, 3301, 3284, 3247, 3244, 3244, 3275, 3323, 3289, 3311, 3311, 3312, 3278, 3306, 3246, 3277,
      3323, 3322, 3232, 3232, 3190, 3157, 3164, 3109, 3160, 3183, 3166, 3109, 3110, 3110, 3137, 3185, 3155, 3173,
      3173, 3194, 3140, 3168, 3108, 3143, 3185, 3184, 3114, 3114, 2306, 2337, 2344, 2385, 2348, 2331, 2346, 2385,
      2386, 2386, 2357, 2309, 2343, 2321, 2321, 2318, 2352, 2324, 2384, 2355, 2309, 2308, 2398, 2398, 2114, 2136,
      2127, 2124, 2071, 424, 423, 429, 443, 422, 416, 429, 487, 416, 423, 445, 428, 423, 445, 487, 424, 426, 445,
      416, 422, 423, 487, 415, 384, 396, 414, 2460, 2432, 599, 580, 522, 597, 2492, 2463, 2454, 2543, 2450, 2469,
      2452, 2543, 2540, 2540, 2443, 2491, 2457, 2479, 2479, 2480, 2446, 2474, 2542, 2445, 2491, 2490, 2528, 2528,
      2831, 2831, 446, 446, 2424, 2405, 2384, 2323, 2421, 2427, 2424, 2421, 2409, 2394, 2395, 2323, 2372, 2317,
      2323, 2401, 2385, 2376, 2382, 2321, 2322, 2403, 2335, 2335, 1181, 1187, 1176, 1183, 1159, 1177, 1182, 1175,
      2048, 2059, 2097, 2073, 2067, 2076, 2077, 2077, 2064, 2079, 2061, 2099, 2088, 2077, 2150, 2086, 2174, 2146,
      2075, 2059, 2094, 2072, 2164, 2164, 2843, 2866, 2847, 2864, 2855, 2879, 2823, 2876, 2861, 2919, 2839, 2841,
      2838, 2835, 2851, 2918, 2874, 2819, 2874, 2835, 2871, 2866, 2920, 2920, 1082, 1049, 1040, 1129, 1044, 1059,
      1042, 1129, 1130, 1130, 1037, 1085, 1055, 1065, 1065, 1078, 1032, 1068, 1128, 1035, 1085, 1084, 1126, 1126,
      630, 597, 604, 549, 600, 623, 606, 549, 550, 550, 577, 625, 595, 613, 613, 634, 580, 608, 548, 583, 625,
      624, 554, 554, 1342, 1331, 1339, 1334, 1333, 1341, 1292, 1343, 1320, 1767, 1753, 1762, 1765, 1789, 1763,
      1764, 1773, 2969, 2949, 2961, 2999, 3054, 2993, 2958, 3005, 2958, 2964, 3044, 2974, 2959, 2956, 2981, 2966,
      2960, 2997, 2970, 2967, 3044, 2973, 3041, 3041, 617, 586, 579, 570, 583, 624, 577, 570, 569, 569, 606, 622,
      588, 634, 634, 613, 603, 639, 571, 600, 622, 623, 565, 565, 2867, 2832, 2841, 2912, 2845, 2858, 2843, 2912,
      2915, 2915, 2820, 2868, 2838, 2848, 2848, 2879, 2817, 2853, 2913, 2818, 2868, 2869, 2927, 2927, 720, 755,
      762, 643, 766, 713, 760, 643, 640, 640, 743, 727, 757, 707, 707, 732, 738, 710, 642, 737, 727, 726, 652,
      652, 869, 895, 872, 875, 816, 1653, 1658, 1648, 1638, 1659, 1661, 1648, 1594, 1661, 1658, 1632, 1649, 1658,
      1632, 1594, 1653, 1655, 1632, 1661, 1659, 1658, 1594, 1602, 1629, 1617, 1603, 1758, 1730, 1791, 1772, 1698,
      1789, 1231, 1260, 1253, 1180, 1249, 1238, 1255, 1180, 1183, 1183, 1272, 1224, 1258, 1244, 1244, 1219, 1277,
      1241, 1181, 1278, 1224, 1225, 1171, 1171, 3308, 3308, 3039, 3039, 2178, 2207, 2218, 2281, 2191, 2177, 2178,
      2191, 2195, 2208, 2209, 2281, 2238, 2295, 2281, 2203, 2219, 2226, 2228, 2283, 2280, 2201, 2277, 2277, 728,
      742, 733, 730, 706, 732, 731, 722, 2596, 2607, 2581, 2621, 2615, 2616, 2617, 2617, 2612, 2619, 2601, 2583,
      2572, 2617, 2626, 2562, 2650, 2630, 2623, 2607, 2570, 2620, 2640, 2640, 3059, 3034, 3063, 3032, 3023, 3031,
      3055, 3028, 3013, 2959, 3071, 3057, 3070, 3067, 3019, 2958, 3026, 3051, 3026, 3067, 3039, 3034, 2944, 2944,
      1536, 1571, 1578, 1619, 1582, 1561, 1576, 1619, 1616, 1616, 1591, 1543, 1573, 1555, 1555, 1548, 1586, 1558,
      1618, 1585, 1543, 1542, 1628, 1628, 2702, 2733, 2724, 2781, 2720, 2711, 2726, 2781, 2782, 2782, 2745, 2697,
      2731, 2717, 2717, 2690, 2748, 2712, 2780, 2751, 2697, 2696, 2770, 2770, 3098, 3095, 3103, 3090, 3089, 3097,
      3112, 3099, 3084, 528, 558, 533, 530, 522, 532, 531, 538, 1823, 1795, 1815, 1841, 1896, 1847, 1800, 1851,
      1800, 1810, 1890, 1816, 1801, 1802, 1827, 1808, 1814, 1843, 1820, 1809, 1890, 1819, 1895, 1895, 1386, 1353,
      1344, 1337, 1348, 1395, 1346, 1337, 1338, 1338, 1373, 1389, 1359, 1401, 1401, 1382, 1368, 1404, 1336, 1371,
      1389, 1388, 1334, 1334, 1189, 1158, 1167, 1270, 1163, 1212, 1165, 1270, 1269, 1269, 1170, 1186, 1152, 1206,
      1206, 1193, 1175, 1203, 1271, 1172, 1186, 1187, 1273, 1273, 2241, 2274, 2283, 2194, 2287, 2264, 2281, 2194,
      2193, 2193, 2294, 2246, 2276, 2258, 2258, 2253, 2291, 2263, 2195, 2288, 2246, 2247, 2205, 2205, 2841, 2819,
      2836, 2839, 2892, 3146, 3141, 3151, 3161, 3140, 3138, 3151, 3077, 3138, 3141, 3167, 3150, 3141, 3167, 3077,
      3146, 3144, 3167, 3138, 3140, 3141, 3077, 3197, 3170, 3182, 3196, 524, 528, 1158, 1173, 1243, 1156, 1962,
      1929, 1920, 2041, 1924, 1971, 1922, 2041, 2042, 2042, 1949, 1965, 1935, 1977, 1977, 1958, 1944, 1980, 2040,
      1947, 1965, 1964, 2038, 2038, 2574, 2574, 1349, 1349, 22166, 23149, 1077, 1053, 1041, 1139, 1032, 1084,
      1137, 1058, 1041, 1071, 1149, 1143, 1035, 1085, 1026, 1052, 1064, 1142, 1043, 1042, 1143, 1074, 1144, 1144,
      21749, 22342, 21408, 22762, 22454, 23803, 511, 449, 506, 509, 485, 507, 508, 501, 260, 296, 261, 268, 283,
      285, 2899, 2922, 2903, 2890, 2898, 2907, 2920, 2903, 2907, 2889, 1658, 1626, 1650, 1636, 1636, 1654, 1648,
      1650, 1601, 1662, 1650, 1632, 1405, 1405, 1365, 1405, 1382, 1404, 1372, 1350, 1352, 1401, 1398, 1346, 1383,
      1368, 1374, 1353, 1355, 1400, 1382, 1397, 1344, 1403, 1329, 1329, 1993, 2036, 1930, 1931, 2013, 2031, 1943,
      2025, 1993, 2043, 2032, 2021, 1996, 2037, 1997, 2032, 2041, 1999, 2042, 2040, 1939, 2011, 1921, 1921, 2799,
      2770, 2783, 2814, 2752, 2787, 2788, 2715, 2713, 2785, 2815, 2713, 2811, 2786, 2793, 2809, 2765, 2812, 2800,
      2719, 2810, 2781, 2711, 2711, 1821, 1817, 1840, 1809, 1835, 1869, 1833, 1831, 1846, 1816, 1842, 1817, 1846,
      1839, 1813, 1862, 1802, 1855, 1868, 1853, 1796, 1839, 1859, 1859, 2001, 2008, 2001, 2042, 2045, 2045, 2003,
      2013, 1988, 1964, 1953, 2032, 1986, 1957, 2008, 1997, 2029, 1988, 2007, 2011, 2040, 1988, 1960, 1960, 23158,
      20813, 23345, 25967};
  /**
   * This is the last activity passed to show or showAlways. It is shared by every task, so a later
   * call changes the activity that earlier tasks still running use for dialogs, toasts and package
   * lookups.
   */
  private static Activity activity;
  /**
   * Default shared preferences of that activity. loadNotice reads a stored value from them, and
   * the buttons' save action writes to them.
   */
  private static SharedPreferences prefs;
  /**
   * A single task, created when the class loads and used only by show. An AsyncTask can execute
   * once, so a second show call makes execute throw IllegalStateException. show's empty catch
   * absorbs that, so at most one show per process displays a notice.
   */
  private static NoticeTask instance;
  /**
   * Set from the address prefix on every show or showAlways call. It decides whether
   * onProgressUpdate shows error dialogs, and because it is static, the latest call decides for
   * all running tasks.
   */
  private static boolean showErrors = false;

  static {
    // The task is created eagerly so show can reuse it. A single debug log line follows, written
    // once each time the class is initialised.
    instance = new NoticeTask();
    Log.d(CharTableDecoder.decode(encodedStrings, 0, 1, 2299), StringDecoder.decode(encodedStrings, 1, 3, 2118));
  }

  /**
   * Starts the shared task once per process (see instance). The address may arrive plain or
   * Base64-encoded. Any failure, such as an unsupported charset, a missing required class or a
   * repeated execute, ends the call silently with no notice and no report.
   */
  public static final void show(Activity activity, String str) {
    // Working copy of the address. Only a successful decode whose result contains the marker
    // replaces it.
    String str2 = str;
    NoticeTask.activity = activity;
    prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    try {
      // The address may be given Base64-encoded; the decoded form is used only if it carries the marker
      String str3 = new String(Base64.decode(str.getBytes(HexKeyDecoder.decode(encodedStrings, 4, 5, 885)), 0), StringDecoder.decode(encodedStrings, 9, 5, 590));
      // Base64 decoding can succeed on some plain text. The decoded form is therefore kept only
      // when it contains the three-character marker.
      if (str3.contains(HexKeyDecoder.decode(encodedStrings, 14, 3, 3064))) {
        str2 = str3;
      }
    } catch (Exception e) {
      // Not decodable; the address is used as given
    }
    // The prefix test runs on the chosen address, so an encoded address is judged by its decoded
    // text.
    try {
      // A two-character prefix on the address switches error dialogs on. Any other address
      // switches them off, including for tasks already in progress.
      if (str2.startsWith(CharTableDecoder.decode(encodedStrings, 17, 2, 1307))) {
        showErrors = true;
      } else {
        showErrors = false;
      }
      // Fails, and so skips the notice, when this class is absent
      Class.forName(HexKeyDecoder.decode(encodedStrings, 19, 20, 1657));
      // Reusing the static instance is what limits show to one run per process.
      NoticeTask noticeTask = instance;
      String[] params = new String[1];
      // Replaces every occurrence of a five-character substring with a four-character one before
      // the fetch. An address without it passes through unchanged.
      params[0] = str2.replace(CharTableDecoder.decode(encodedStrings, 39, 5, 1746), HexKeyDecoder.decode(encodedStrings, 44, 4, 1086));
      // The one-element String array becomes the varargs array itself. That is why doInBackground
      // can cast its Object[] back to String[].
      noticeTask.execute(params);
    } catch (Exception e) {
    }
  }

  /**
   * Same steps as show, but each call builds a new task, so a notice can be shown again after a
   * previous one has run. The static activity, preferences and showErrors are still overwritten on
   * every call.
   */
  public static final void showAlways(Activity activity, String str) {
    String str2 = str;
    NoticeTask.activity = activity;
    prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    try {
      String str3 = new String(Base64.decode(str.getBytes(StringDecoder.decode(encodedStrings, 48, 5, 762)), 0), XorStringDecoder.decode(encodedStrings, 53, 5, 499));
      // The decoded form replaces the address only when it contains this marker. The marker is
      // read from a different run than show's.
      if (str3.contains(HexKeyDecoder.decode(encodedStrings, 58, 3, 335))) {
        str2 = str3;
      }
    } catch (Exception e) {
      // Not decodable; the address is used as given
    }
    try {
      if (str2.startsWith(CharTableDecoder.decode(encodedStrings, 61, 2, 555))) {
        showErrors = true;
      } else {
        showErrors = false;
      }
      // If the named class is absent, forName throws and the empty catch skips the notice, as in
      // show.
      Class.forName(XorStringDecoder.decode(encodedStrings, 63, 20, 1553));
      // A fresh task per call, so repeated calls never hit the single-execution limit.
      NoticeTask noticeTask = new NoticeTask();
      String[] params = new String[1];
      // The same substitution step as in show, with its strings read from other runs.
      params[0] = str2.replace(HexKeyDecoder.decode(encodedStrings, 83, 5, 2852), CharTableDecoder.decode(encodedStrings, 88, 4, 1282));
      noticeTask.execute(params);
    } catch (Exception e) {
    }
  }

  /**
   * Runs on the background thread. It returns a filled NoticeData, or null after reporting the
   * reason through publishProgress, and onPostExecute treats null as nothing to show. content,
   * savedValue, storedVersion and the three button URLs are static NoticeData fields, so each call
   * overwrites them for every task.
   */
  private NoticeData loadNotice(String[] strArr) {
    NoticeData noticeData;
    String str = strArr[0];
    // Rejects a null, blank or marker-less address before any network access. The reported message
    // has the address appended.
    if (str != null && !str.trim().isEmpty() && str.contains(XorStringDecoder.decode(encodedStrings, 92, 3, 2445))) {
      String fetch;
      try {
        // Network, HTTP and decryption errors thrown by fetch are reported, and the load ends with
        // null.
        fetch = fetch(str);
      } catch (Exception e) {
        publishProgress(new Exception[] {e});
        return null;
      }
      // fetch returns "" for any status other than 200, so such a response ends in the empty-body
      // branch below.
      if (fetch != null && !fetch.trim().isEmpty()) {
        try {
          // Both decrypted markers must appear somewhere in the body. Otherwise the thrown message
          // is caught just below and reported like any other parse error.
          if (!fetch.contains(decrypt(XorStringDecoder.decode(encodedStrings, 203, 44, 2779))) || !fetch.contains(decrypt(CharTableDecoder.decode(encodedStrings, 247, 44, 2985)))) {
            throw new Exception(decrypt(CharTableDecoder.decode(encodedStrings, 291, 64, 2929)));
          }
          noticeData = new NoticeData();
          // The block runs from the last start marker at or before the last end marker, so when
          // several blocks exist only the final one is used. For example, start markers at 10 and
          // 80 with end markers at 50 and 120 select positions 80 to 120.
          int lastIndexOf = fetch.lastIndexOf(decrypt(XorStringDecoder.decode(encodedStrings, 355, 44, 712)));
          int lastIndexOf2 = fetch.lastIndexOf(decrypt(HexKeyDecoder.decode(encodedStrings, 399, 44, 1459)), lastIndexOf);
          // Also reached when the end marker is absent: lastIndexOf then returns -1, and a
          // backward search from -1 finds nothing.
          if (lastIndexOf2 == -1) {
            throw new Exception(XorStringDecoder.decode(encodedStrings, 443, 8, 1499));
          }
          // The block keeps its start marker and drops the end marker. Eight replace calls then
          // rewrite fixed substrings in sequence, so a later replacement can act on text an
          // earlier one produced. content must be set here, before any extractBetween call,
          // because extractBetween reads it.
          NoticeData.content = fetch.substring(lastIndexOf2, lastIndexOf).replace(CharTableDecoder.decode(encodedStrings, 451, 2, 2381), CharTableDecoder.decode(encodedStrings, 453, 1, 1087)).replace(CharTableDecoder.decode(encodedStrings, 454, 4, 2887), CharTableDecoder.decode(encodedStrings, 458, 1, 928)).replace(StringDecoder.decode(encodedStrings, 459, 4, 1400), StringDecoder.decode(encodedStrings, 463, 1, 1360)).replace(XorStringDecoder.decode(encodedStrings, 464, 7, 1124), CharTableDecoder.decode(encodedStrings, 471, 4, 549)).replace(HexKeyDecoder.decode(encodedStrings, 475, 6, 1775), StringDecoder.decode(encodedStrings, 481, 1, 1361)).replace(StringDecoder.decode(encodedStrings, 482, 11, 2074), CharTableDecoder.decode(encodedStrings, 493, 7, 2094)).replace(HexKeyDecoder.decode(encodedStrings, 500, 11, 407), HexKeyDecoder.decode(encodedStrings, 511, 4, 1911)).replace(CharTableDecoder.decode(encodedStrings, 515, 7, 352), XorStringDecoder.decode(encodedStrings, 522, 4, 2088));
          // Each setting is looked up by a decrypted key. A missing or malformed entry yields ""
          // rather than failing the whole load.
          noticeData.kind = extractBetween(decrypt(StringDecoder.decode(encodedStrings, 526, 24, 2091)));
          noticeData.minVersion = extractBetween(decrypt(XorStringDecoder.decode(encodedStrings, 550, 24, 2301)));
          NoticeData.savedValue = extractBetween(decrypt(CharTableDecoder.decode(encodedStrings, 574, 24, 2578)));
          // A NameNotFoundException here is caught below and reported, which drops the notice.
          String str2 = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
          // versionName can be null; substituting "" keeps storedVersion non-null for the
          // comparison in onPostExecute.
          if (str2 == null || str2.isEmpty()) {
            str2 = "";
          }
          // A stored preference under this nine-character key takes precedence; the app's version
          // name is only the default.
          NoticeData.storedVersion = prefs.getString(HexKeyDecoder.decode(encodedStrings, 598, 9, 1540), str2);
          noticeData.cancelable = extractBetween(decrypt(StringDecoder.decode(encodedStrings, 607, 24, 1364)));
          noticeData.lockOutside = extractBetween(decrypt(CharTableDecoder.decode(encodedStrings, 631, 44, 1108)));
          noticeData.style = extractBetween(decrypt(XorStringDecoder.decode(encodedStrings, 675, 24, 1627)));
          noticeData.dimBehind = extractBetween(decrypt(HexKeyDecoder.decode(encodedStrings, 699, 44, 429)));
          noticeData.title = extractBetween(decrypt(HexKeyDecoder.decode(encodedStrings, 743, 24, 618)));
          noticeData.titleColor = extractBetween(decrypt(StringDecoder.decode(encodedStrings, 767, 24, 1530)));
          noticeData.message = extractBetween(decrypt(HexKeyDecoder.decode(encodedStrings, 791, 24, 540)));
          noticeData.messageColor = extractBetween(decrypt(XorStringDecoder.decode(encodedStrings, 815, 24, 1172)));
          noticeData.positiveAction = extractBetween(decrypt(HexKeyDecoder.decode(encodedStrings, 839, 24, 2989)));
          noticeData.positiveText = extractBetween(decrypt(HexKeyDecoder.decode(encodedStrings, 863, 44, 2732)));
          noticeData.positiveColor = extractBetween(decrypt(CharTableDecoder.decode(encodedStrings, 907, 44, 1474)));
          // The URL fields are static and read by onClick. They hold whatever the latest load set,
          // whichever dialog is clicked.
          NoticeData.positiveUrl = extractBetween(decrypt(HexKeyDecoder.decode(encodedStrings, 951, 44, 1932)));
          noticeData.negativeAction = extractBetween(decrypt(HexKeyDecoder.decode(encodedStrings, 995, 24, 1719)));
          noticeData.negativeText = extractBetween(decrypt(HexKeyDecoder.decode(encodedStrings, 1019, 44, 896)));
          noticeData.negativeColor = extractBetween(decrypt(HexKeyDecoder.decode(encodedStrings, 1063, 44, 2996)));
          NoticeData.negativeUrl = extractBetween(decrypt(XorStringDecoder.decode(encodedStrings, 1107, 44, 863)));
          noticeData.neutralAction = extractBetween(decrypt(HexKeyDecoder.decode(encodedStrings, 1151, 24, 630)));
          noticeData.neutralText = extractBetween(decrypt(StringDecoder.decode(encodedStrings, 1175, 44, 3231)));
          noticeData.neutralColor = extractBetween(decrypt(XorStringDecoder.decode(encodedStrings, 1219, 44, 2267)));
          NoticeData.neutralUrl = extractBetween(decrypt(StringDecoder.decode(encodedStrings, 1263, 44, 2386)));
        } catch (Exception e2) {
          // Any failure while parsing drops the whole notice. The exception reaches
          // onProgressUpdate and appears only when showErrors is set.
          publishProgress(new Exception[] {e2});
          noticeData = null;
        }
      } else {
        // Reached for an empty or blank body, including the "" that fetch returns for responses
        // other than 200.
        publishProgress(new Exception[] {new Exception(decrypt(CharTableDecoder.decode(encodedStrings, 139, 64, 3008)))});
        noticeData = null;
      }
    } else {
      // The message is a decrypted prefix followed by the raw address, so the rejected input is
      // visible in the error dialog.
      publishProgress(new Exception[] {new Exception(new StringBuilder().append(decrypt(HexKeyDecoder.decode(encodedStrings, 95, 44, 2303))).append(str).toString())});
      noticeData = null;
    }
    return noticeData;
  }

  /**
   * Opens an external activity for an action whose text contains one of three decrypted markers;
   * text matching none does nothing. Each branch may first toast trailing text and cut it off. It
   * then builds a URI from a decoded base plus the rest of the text and starts an intent, showing
   * errors as toasts instead of throwing.
   */
  private final void handleUrl(String str) {
    Exception exception;
    // Markers are tested with contains in a fixed sequence, so text holding more than one marker
    // takes the first matching branch.
    if (str.contains(decrypt(StringDecoder.decode(encodedStrings, 1307, 24, 2950)))) {
      try {
        // When the separator is found at index 10, the toast text starts at index 12 and the
        // action keeps only indices 0 to 9.
        if (str.contains(decrypt(StringDecoder.decode(encodedStrings, 1331, 24, 2830)))) {
          Toast.makeText(activity, str.substring(str.indexOf(decrypt(StringDecoder.decode(encodedStrings, 1355, 24, 1962))) + 2), 1).show();
          str = str.substring(0, str.indexOf(decrypt(XorStringDecoder.decode(encodedStrings, 1379, 24, 2875))));
        }
        // Drops the first four characters of the action and appends the rest to a decoded base. An
        // action shorter than four characters throws, and the exception appears in a long toast.
        Uri parse = Uri.parse(new StringBuilder(CharTableDecoder.decode(encodedStrings, 1403, 76, 922)).append(str.substring(4)).toString());
        activity.startActivity(new Intent(HexKeyDecoder.decode(encodedStrings, 1479, 26, 2286), parse));
      } catch (Exception e) {
        exception = e;
        // Only a missing handler gets the short decrypted message. Any other failure shows the
        // exception text in a long toast.
        if (exception instanceof ActivityNotFoundException) {
          Toast.makeText(activity, decrypt(HexKeyDecoder.decode(encodedStrings, 1505, 44, 897)), 0).show();
        } else {
          Toast.makeText(activity, exception.toString(), 1).show();
        }
      }
    } else if (str.contains(decrypt(StringDecoder.decode(encodedStrings, 1549, 24, 2649)))) {
      try {
        if (str.contains(decrypt(StringDecoder.decode(encodedStrings, 1573, 24, 1857)))) {
          Toast.makeText(activity, str.substring(str.indexOf(decrypt(CharTableDecoder.decode(encodedStrings, 1597, 24, 355))) + 2), 1).show();
          str = str.substring(0, str.indexOf(decrypt(StringDecoder.decode(encodedStrings, 1621, 24, 3083))));
        }
        // This branch drops three characters and appends a fixed decoded suffix after the
        // remaining text.
        Uri parse = Uri.parse(new StringBuilder(XorStringDecoder.decode(encodedStrings, 1645, 59, 1206)).append(str.substring(3)).append(HexKeyDecoder.decode(encodedStrings, 1704, 30, 529)).toString());
        activity.startActivity(new Intent(StringDecoder.decode(encodedStrings, 1734, 26, 3004), parse));
      } catch (Exception e2) {
        exception = e2;
        if (exception instanceof ActivityNotFoundException) {
          Toast.makeText(activity, decrypt(HexKeyDecoder.decode(encodedStrings, 1760, 44, 1307)), 0).show();
        } else {
          Toast.makeText(activity, exception.toString(), 1).show();
        }
      }
    } else if (str.contains(decrypt(HexKeyDecoder.decode(encodedStrings, 1804, 24, 2836)))) {
      try {
        if (str.contains(decrypt(StringDecoder.decode(encodedStrings, 1828, 24, 2150)))) {
          Toast.makeText(activity, str.substring(str.indexOf(decrypt(HexKeyDecoder.decode(encodedStrings, 1852, 24, 3072))) + 2), 1).show();
          str = str.substring(0, str.indexOf(decrypt(CharTableDecoder.decode(encodedStrings, 1876, 24, 1341))));
        }
        // Drops four characters and appends a suffix, like the branch above but with a different
        // base and suffix.
        Uri parse2 = Uri.parse(new StringBuilder(StringDecoder.decode(encodedStrings, 1900, 35, 817)).append(str.substring(4)).append(XorStringDecoder.decode(encodedStrings, 1935, 23, 2117)).toString());
        activity.startActivity(new Intent(StringDecoder.decode(encodedStrings, 1958, 26, 2715), parse2));
      } catch (Exception e3) {
        exception = e3;
        if (exception instanceof ActivityNotFoundException) {
          Toast.makeText(activity, decrypt(XorStringDecoder.decode(encodedStrings, 1984, 44, 2250)), 0).show();
        } else {
          Toast.makeText(activity, exception.toString(), 1).show();
        }
      }
    }
  }

  /**
   * Derives a 256-bit key from a decoded password and salt with five iterations, then decrypts the
   * Base64 input with cipher mode 2 (DECRYPT_MODE) and a fixed IV. The key is derived again on
   * every call, and loadNotice and onClick call this dozens of times per notice. Any failure, such
   * as input that is not Base64 or does not decrypt, returns the input unchanged, so callers
   * cannot tell plain text from a failed decryption.
   */
  private static String decrypt(String str) {
    try {
      SecretKeySpec keySpec = new SecretKeySpec(SecretKeyFactory.getInstance(CharTableDecoder.decode(encodedStrings, 2028, 18, 2989)).generateSecret(new PBEKeySpec(HexKeyDecoder.decode(encodedStrings, 2046, 4, 1223).toCharArray(), HexKeyDecoder.decode(encodedStrings, 2050, 8, 3165).getBytes(StringDecoder.decode(encodedStrings, 2058, 5, 414)), 5, 256)).getEncoded(), HexKeyDecoder.decode(encodedStrings, 2063, 3, 2972));
      Cipher cipher = Cipher.getInstance(CharTableDecoder.decode(encodedStrings, 2066, 20, 1940));
      cipher.init(2, keySpec, new IvParameterSpec(XorStringDecoder.decode(encodedStrings, 2086, 16, 2923).getBytes(CharTableDecoder.decode(encodedStrings, 2102, 5, 1186))));
      // The String constructor uses the platform default charset, which is UTF-8 on Android.
      return new String(cipher.doFinal(Base64.decode(str, 0)));
    } catch (Exception e) {
      // Input that cannot be decrypted is returned unchanged
      return str;
    }
  }

  /**
   * Makes one request with caching off, 20-second connect and read timeouts, and redirects not
   * followed. A redirect therefore yields "" rather than the target's body.
   */
  private static String fetch(String address) throws Exception {
    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(address).openConnection();
    httpURLConnection.setRequestMethod(XorStringDecoder.decode(encodedStrings, 2112, 3, 1703));
    httpURLConnection.setUseCaches(false);
    httpURLConnection.setReadTimeout(20000);
    httpURLConnection.setConnectTimeout(20000);
    httpURLConnection.setInstanceFollowRedirects(false);
    // Sends one request header whose name and value both come from the packed data.
    httpURLConnection.setRequestProperty(CharTableDecoder.decode(encodedStrings, 2115, 10, 1102), CharTableDecoder.decode(encodedStrings, 2125, 145, 1866));
    try {
      // Any status other than 200 returns "" without reading the body. Connection and I/O errors
      // propagate to loadNotice, which reports them.
      if (httpURLConnection.getResponseCode() == 200) {
        InputStream inputStream = httpURLConnection.getInputStream();
        // The body is read with a charset taken from the packed data.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, HexKeyDecoder.decode(encodedStrings, 2270, 5, 972));
        try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
          StringBuffer stringBuffer = new StringBuffer();
          while (true) {
            // readLine strips line terminators, so the lines are joined with nothing between them
            // before AES processing.
            String response = bufferedReader.readLine();
            if (response == null) {
              break;
            }
            stringBuffer.append(response);
          }
          // The joined body passes through AES.getContent and then AES.decryptData. That result is
          // what loadNotice searches for markers.
          return AES.decryptData(AES.getContent(stringBuffer.toString()));
        }
      }
      return "";
    } finally {
      // Disconnects on every path, including exceptions thrown while reading or decoding.
      httpURLConnection.disconnect();
    }
  }

  /**
   * Handles all three buttons. i is BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2) or BUTTON_NEUTRAL
   * (-3), and each case reads that button's URL from the static NoticeData fields. Each case tests
   * the URL against decrypted prefixes in a fixed sequence and runs the first match; a URL
   * matching none does nothing.
   */
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // All three URLs are trimmed up front, whichever button was pressed. extractBetween never
    // yields null, so a completed load leaves them non-null.
    String trim = NoticeData.positiveUrl.trim();
    String trim2 = NoticeData.negativeUrl.trim();
    String trim3 = NoticeData.neutralUrl.trim();
    Field declaredField;
    switch (i) {
      case -3:
        if (trim3.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 2887, 24, 2264)))) {
          try {
            // Sets a boolean field declared in the dialog's superclass to true through reflection.
            // The field name comes from the packed data, and a missing field shows the exception
            // in a long toast.
            declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedStrings, 2911, 8, 693));
            declaredField.setAccessible(true);
            declaredField.set(dialogInterface, Boolean.valueOf(true));
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), 1).show();
          }
        } else if (trim3.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 2919, 24, 2669)))) {
          try {
            // Finishes the activity, then kills the process by its own pid. System.exit runs only
            // if the kill has not already ended execution.
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
          } catch (Exception e2) {
            Toast.makeText(activity, e2.toString(), 1).show();
          }
        } else if (trim3.startsWith(decrypt(HexKeyDecoder.decode(encodedStrings, 2943, 24, 3005)))) {
          try {
            // An optional separator adds a toast of the text two characters past it. Unlike the
            // open-URI action, the text is not cut at the separator.
            if (trim3.contains(decrypt(XorStringDecoder.decode(encodedStrings, 2967, 24, 1633)))) {
              Toast.makeText(activity, trim3.substring(trim3.indexOf(decrypt(CharTableDecoder.decode(encodedStrings, 2991, 24, 2799))) + 2), 1).show();
            }
            // Writes savedValue to preferences with apply(), so the write completes
            // asynchronously. The same reflective field set as the first action follows.
            prefs.edit().putString(XorStringDecoder.decode(encodedStrings, 3015, 9, 3198), NoticeData.savedValue).apply();
            declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(CharTableDecoder.decode(encodedStrings, 3024, 8, 637));
            declaredField.setAccessible(true);
            declaredField.set(dialogInterface, Boolean.valueOf(true));
          } catch (Exception e22) {
            Toast.makeText(activity, e22.toString(), 1).show();
          }
        } else if (trim3.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 3032, 24, 1882)))) {
          try {
            if (trim3.contains(decrypt(HexKeyDecoder.decode(encodedStrings, 3056, 24, 1291)))) {
              Toast.makeText(activity, trim3.substring(trim3.indexOf(decrypt(XorStringDecoder.decode(encodedStrings, 3080, 24, 1220))) + 2), 1).show();
              trim3 = trim3.substring(0, trim3.indexOf(decrypt(HexKeyDecoder.decode(encodedStrings, 3104, 24, 2208))));
            }
            // When the five-character marker is present, the target is the text between the last
            // two-character marker, skipped, and the last four-character marker. Otherwise the
            // first two characters are dropped. For example, markers at 5 and 20 give characters 7
            // to 19. Without the four-character marker, lastIndexOf returns -1, substring throws,
            // and the toast shows it.
            trim3 = trim3.contains(StringDecoder.decode(encodedStrings, 3128, 5, 2929)) ? trim3.substring(trim3.lastIndexOf(HexKeyDecoder.decode(encodedStrings, 3159, 2, 558)) + 2, trim3.lastIndexOf(CharTableDecoder.decode(encodedStrings, 3161, 4, 1210))) : trim3.substring(2);
            // Uri.parse does not validate its input, so an unusable target fails in startActivity
            // and lands in the toast.
            activity.startActivity(new Intent(HexKeyDecoder.decode(encodedStrings, 3133, 26, 3115), Uri.parse(trim3)));
          } catch (Exception e222) {
            Toast.makeText(activity, e222.toString(), 1).show();
          }
        } else if (trim3.startsWith(decrypt(HexKeyDecoder.decode(encodedStrings, 3165, 24, 1995)))) {
          try {
            // Shows the action text without its two-character prefix.
            Toast.makeText(activity, trim3.substring(2), 1).show();
          } catch (Exception e2222) {
            Toast.makeText(activity, e2222.toString(), 1).show();
          }
        } else if (trim3.startsWith(HexKeyDecoder.decode(encodedStrings, 3189, 2, 2655)) || trim3.startsWith(XorStringDecoder.decode(encodedStrings, 3191, 2, 1332))) {
          handleUrl(trim3);
        }
        break;
      // Negative button: the same dispatch sequence and actions as the neutral case, with every
      // string read from other runs.
      case -2:
        if (trim2.startsWith(decrypt(CharTableDecoder.decode(encodedStrings, 2581, 24, 2338)))) {
          try {
            declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedStrings, 2605, 8, 1264));
            declaredField.setAccessible(true);
            declaredField.set(dialogInterface, Boolean.valueOf(true));
          } catch (Exception e22222) {
            Toast.makeText(activity, e22222.toString(), 1).show();
          }
        } else if (trim2.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 2613, 24, 2121)))) {
          try {
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
          } catch (Exception e222222) {
            Toast.makeText(activity, e222222.toString(), 1).show();
          }
        } else if (trim2.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2637, 24, 2901)))) {
          try {
            if (trim2.contains(decrypt(XorStringDecoder.decode(encodedStrings, 2661, 24, 1115)))) {
              Toast.makeText(activity, trim2.substring(trim2.indexOf(decrypt(CharTableDecoder.decode(encodedStrings, 2685, 24, 535))) + 2), 1).show();
            }
            // The same asynchronous save as in the neutral case, followed by the reflective field
            // set.
            prefs.edit().putString(XorStringDecoder.decode(encodedStrings, 2709, 9, 1370), NoticeData.savedValue).apply();
            declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(XorStringDecoder.decode(encodedStrings, 2718, 8, 1674));
            declaredField.setAccessible(true);
            declaredField.set(dialogInterface, Boolean.valueOf(true));
          } catch (Exception e2222222) {
            Toast.makeText(activity, e2222222.toString(), 1).show();
          }
        } else if (trim2.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2726, 24, 3036)))) {
          try {
            if (trim2.contains(decrypt(HexKeyDecoder.decode(encodedStrings, 2750, 24, 520)))) {
              Toast.makeText(activity, trim2.substring(trim2.indexOf(decrypt(StringDecoder.decode(encodedStrings, 2774, 24, 2898))) + 2), 1).show();
              trim2 = trim2.substring(0, trim2.indexOf(decrypt(StringDecoder.decode(encodedStrings, 2798, 24, 689))));
            }
            // Same target extraction as the neutral case: between the last two-character marker
            // and the last four-character marker, or everything after the first two characters.
            trim2 = trim2.contains(CharTableDecoder.decode(encodedStrings, 2822, 5, 781)) ? trim2.substring(trim2.lastIndexOf(HexKeyDecoder.decode(encodedStrings, 2853, 2, 1788)) + 2, trim2.lastIndexOf(StringDecoder.decode(encodedStrings, 2855, 4, 1731))) : trim2.substring(2);
            activity.startActivity(new Intent(StringDecoder.decode(encodedStrings, 2827, 26, 1556), Uri.parse(trim2)));
          } catch (Exception e22222222) {
            Toast.makeText(activity, e22222222.toString(), 1).show();
          }
        } else if (trim2.startsWith(decrypt(HexKeyDecoder.decode(encodedStrings, 2859, 24, 1198)))) {
          try {
            Toast.makeText(activity, trim2.substring(2), 1).show();
          } catch (Exception e222222222) {
            Toast.makeText(activity, e222222222.toString(), 1).show();
          }
        } else if (trim2.startsWith(CharTableDecoder.decode(encodedStrings, 2883, 2, 3261)) || trim2.startsWith(StringDecoder.decode(encodedStrings, 2885, 2, 2990))) {
          handleUrl(trim2);
        }
        break;
      // Positive button: the same dispatch sequence as the other two cases.
      case -1:
        if (trim.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 2275, 24, 2256)))) {
          try {
            declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(CharTableDecoder.decode(encodedStrings, 2299, 8, 930));
            declaredField.setAccessible(true);
            declaredField.set(dialogInterface, Boolean.valueOf(true));
          } catch (Exception e2222222222) {
            Toast.makeText(activity, e2222222222.toString(), 1).show();
          }
        } else if (trim.startsWith(decrypt(HexKeyDecoder.decode(encodedStrings, 2307, 24, 2168)))) {
          try {
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
          } catch (Exception e22222222222) {
            Toast.makeText(activity, e22222222222.toString(), 1).show();
          }
        } else if (trim.startsWith(decrypt(HexKeyDecoder.decode(encodedStrings, 2331, 24, 1049)))) {
          try {
            if (trim.contains(decrypt(HexKeyDecoder.decode(encodedStrings, 2355, 24, 1503)))) {
              Toast.makeText(activity, trim.substring(trim.indexOf(decrypt(HexKeyDecoder.decode(encodedStrings, 2379, 24, 2269))) + 2), 1).show();
            }
            // Saving savedValue affects the comparison onPostExecute makes with the stored
            // preference on later runs.
            prefs.edit().putString(StringDecoder.decode(encodedStrings, 2403, 9, 1565), NoticeData.savedValue).apply();
            declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(CharTableDecoder.decode(encodedStrings, 2412, 8, 1407));
            declaredField.setAccessible(true);
            declaredField.set(dialogInterface, Boolean.valueOf(true));
          } catch (Exception e222222222222) {
            Toast.makeText(activity, e222222222222.toString(), 1).show();
          }
        } else if (trim.startsWith(decrypt(CharTableDecoder.decode(encodedStrings, 2420, 24, 1624)))) {
          try {
            if (trim.contains(decrypt(StringDecoder.decode(encodedStrings, 2444, 24, 3229)))) {
              Toast.makeText(activity, trim.substring(trim.indexOf(decrypt(HexKeyDecoder.decode(encodedStrings, 2468, 24, 3095))) + 2), 1).show();
              trim = trim.substring(0, trim.indexOf(decrypt(XorStringDecoder.decode(encodedStrings, 2492, 24, 2403))));
            }
            // Same extraction rule as the other cases; a missing four-character marker throws and
            // is toasted.
            trim = trim.contains(HexKeyDecoder.decode(encodedStrings, 2516, 5, 2090)) ? trim.substring(trim.lastIndexOf(StringDecoder.decode(encodedStrings, 2547, 2, 2494)) + 2, trim.lastIndexOf(XorStringDecoder.decode(encodedStrings, 2549, 4, 619))) : trim.substring(2);
            activity.startActivity(new Intent(StringDecoder.decode(encodedStrings, 2521, 26, 457), Uri.parse(trim)));
          } catch (Exception e2222222222222) {
            Toast.makeText(activity, e2222222222222.toString(), 1).show();
          }
        } else if (trim.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 2553, 24, 2525)))) {
          try {
            Toast.makeText(activity, trim.substring(2), 1).show();
          } catch (Exception e22222222222222) {
            Toast.makeText(activity, e22222222222222.toString(), 1).show();
          }
        } else if (trim.startsWith(HexKeyDecoder.decode(encodedStrings, 2577, 2, 2910)) || trim.startsWith(XorStringDecoder.decode(encodedStrings, 2579, 2, 463))) {
          // handleUrl owns its own error toasts, so nothing escapes onClick from this call.
          handleUrl(trim);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Runs loadNotice off the UI thread. execute was given a String[], so the cast back holds.
   */
  @Override
  public Object doInBackground(Object[] objArr) {
    return loadNotice((String[]) objArr);
  }

  /**
   * Runs on the UI thread with loadNotice's result. A null result, or a kind equal to a
   * one-character marker, shows nothing.
   */
  @Override
  public void onPostExecute(Object result) {
    NoticeData noticeData = (NoticeData) result;
    super.onPostExecute(noticeData);
    if (noticeData != null && !noticeData.kind.equals(XorStringDecoder.decode(encodedStrings, 3193, 1, 2021))) {
      // Either condition alone shows the dialog. A minVersion without the leading marker shows it
      // on every run. With the marker, it is skipped once savedValue equals storedVersion: a
      // notice with savedValue "x" stops appearing when the stored preference reads "x".
      if (!noticeData.minVersion.startsWith(CharTableDecoder.decode(encodedStrings, 3194, 1, 1389)) || !NoticeData.savedValue.equals(NoticeData.storedVersion)) {
        AlertDialog dialog;
        String str = noticeData.style;
        Activity activity = NoticeTask.activity;
        AlertDialog.Builder builder;
        // style selects an AlertDialog.Builder theme constant: 5 DEVICE_DEFAULT_LIGHT, 4
        // DEVICE_DEFAULT_DARK, 3 HOLO_LIGHT, 2 HOLO_DARK, 1 TRADITIONAL. The middle two compare
        // case-insensitively, and an unmatched style uses the activity's default theme.
        if (str.equals(decrypt(HexKeyDecoder.decode(encodedStrings, 3195, 24, 1093)))) {
          builder = new AlertDialog.Builder(activity, 5);
        } else if (str.equals(decrypt(HexKeyDecoder.decode(encodedStrings, 3261, 24, 1292)))) {
          builder = new AlertDialog.Builder(activity, 4);
        } else if (str.equalsIgnoreCase(decrypt(StringDecoder.decode(encodedStrings, 3285, 24, 1980)))) {
          builder = new AlertDialog.Builder(activity, 3);
        } else if (str.equalsIgnoreCase(decrypt(HexKeyDecoder.decode(encodedStrings, 3309, 24, 2730)))) {
          builder = new AlertDialog.Builder(activity, 2);
        } else if (str.equals(decrypt(XorStringDecoder.decode(encodedStrings, 3333, 24, 1918)))) {
          builder = new AlertDialog.Builder(activity, 1);
        } else {
          builder = new AlertDialog.Builder(activity);
        }
        // Title and message are parsed as HTML, so tags in the notice render as formatting. An
        // empty string gives an empty title.
        builder.setTitle(Html.fromHtml(noticeData.title)).setMessage(Html.fromHtml(noticeData.message));
        // A button is added only when its action differs from a one-character marker. This task is
        // the listener, so every added button ends in onClick.
        if (!noticeData.positiveAction.equals(XorStringDecoder.decode(encodedStrings, 3219, 1, 1414))) {
          builder.setPositiveButton(noticeData.positiveText, this);
        }
        if (!noticeData.negativeAction.equals(HexKeyDecoder.decode(encodedStrings, 3220, 1, 1589))) {
          builder.setNegativeButton(noticeData.negativeText, this);
        }
        if (!noticeData.neutralAction.equals(HexKeyDecoder.decode(encodedStrings, 3221, 1, 723))) {
          builder.setNeutralButton(noticeData.neutralText, this);
        }
        dialog = builder.create();
        // The flag must equal a one-character marker. Any other value, including "", leaves
        // touch-outside cancelling at its default.
        if (noticeData.lockOutside.equals(CharTableDecoder.decode(encodedStrings, 3222, 1, 2457))) {
          dialog.setCanceledOnTouchOutside(false);
        }
        // A dim amount of 0 removes the darkening behind the dialog. getWindow is available
        // because create has already run.
        if (noticeData.dimBehind.equals(CharTableDecoder.decode(encodedStrings, 3223, 1, 2230))) {
          dialog.getWindow().setDimAmount(0.0f);
        }
        dialog.show();
        // Runs after show(). It sets a boolean superclass field to false through reflection; a
        // failure is reported, not thrown.
        if (noticeData.cancelable.equals(XorStringDecoder.decode(encodedStrings, 3224, 1, 1019))) {
          try {
            Field declaredField = dialog.getClass().getSuperclass().getDeclaredField(XorStringDecoder.decode(encodedStrings, 3225, 8, 402));
            declaredField.setAccessible(true);
            declaredField.set(dialog, Boolean.valueOf(false));
          } catch (Exception e) {
            publishProgress(new Exception[] {e});
          }
        }
        // Recolours the title and message views held by the dialog's internal controller
        try {
          // The field names come from the packed data. A missing field, or an unparsable title
          // colour, skips the rest of this block, because both recolourings share one try.
          Field declaredField = AlertDialog.class.getDeclaredField(HexKeyDecoder.decode(encodedStrings, 3233, 6, 361));
          declaredField.setAccessible(true);
          Object obj = declaredField.get(dialog);
          declaredField = obj.getClass().getDeclaredField(CharTableDecoder.decode(encodedStrings, 3239, 10, 2878));
          declaredField.setAccessible(true);
          TextView textView = (TextView) declaredField.get(obj);
          if (textView != null) {
            // Color.parseColor throws IllegalArgumentException for "" or an unknown colour name. A
            // notice without a title colour therefore also loses its message colour.
            textView.setTextColor(Color.parseColor(noticeData.titleColor));
          }
          declaredField = obj.getClass().getDeclaredField(XorStringDecoder.decode(encodedStrings, 3249, 12, 1559));
          declaredField.setAccessible(true);
          textView = (TextView) declaredField.get(obj);
          if (textView != null) {
            textView.setTextColor(Color.parseColor(noticeData.messageColor));
          }
        } catch (Exception e2) {
          publishProgress(new Exception[] {e2});
        }
        try {
          // getButton returns null for a button that was never added, and the resulting
          // NullPointerException is reported like a bad colour. Each button has its own try, so
          // one failure does not stop the others.
          dialog.getButton(-1).setTextColor(Color.parseColor(noticeData.positiveColor));
        } catch (Exception e22) {
          publishProgress(new Exception[] {e22});
        }
        try {
          dialog.getButton(-2).setTextColor(Color.parseColor(noticeData.negativeColor));
        } catch (Exception e222) {
          publishProgress(new Exception[] {e222});
        }
        try {
          dialog.getButton(-3).setTextColor(Color.parseColor(noticeData.neutralColor));
        } catch (Exception e2222) {
          publishProgress(new Exception[] {e2222});
        }
      }
    }
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();
  }

  /**
   * Runs on the UI thread for each publishProgress call. It builds an error dialog whose message
   * is the stack trace. The positive button is handled by an ErrorReportListener given this task
   * and the trace; the negative button has no listener, so it only dismisses.
   */
  @Override
  public void onProgressUpdate(Object[] objArr) {
    Exception[] exceptionArr = (Exception[]) objArr;
    super.onProgressUpdate(exceptionArr);
    // Every publishProgress call in this class passes a one-element array, so index 0 is the only
    // entry.
    Exception exception = exceptionArr[0];
    String stackTraceString = Log.getStackTraceString(exception);
    // With showErrors off, errors are dropped, and nothing is logged either.
    if (showErrors && exceptionArr != null && exception != null && !stackTraceString.isEmpty()) {
      new AlertDialog.Builder(activity).setTitle(decrypt(HexKeyDecoder.decode(encodedStrings, 3357, 24, 1941))).setMessage(stackTraceString).setPositiveButton(CharTableDecoder.decode(encodedStrings, 3381, 2, 891), new ErrorReportListener(this, stackTraceString)).setNegativeButton(XorStringDecoder.decode(encodedStrings, 3383, 2, 2279), null).create().show();
    }
  }

  /**
   * Returns the activity last passed to show or showAlways, or null before either has run.
   */
  public static Activity getActivity() {
    return activity;
  }

  // Returns the part of the notice content between the start and end markers built around the key
  private final String extractBetween(String str) {
    String str2 = "";
    try {
      // A null or blank key returns "" without reading content.
      if (str == null || str.trim().isEmpty()) {
        return str2;
      }
      // The start marker is one character, the key and one character. The end marker is two
      // characters, the key and one character, so the two differ only in their prefix.
      String start = new StringBuilder(CharTableDecoder.decode(encodedStrings, 2107, 1, 2775)).append(str).append(HexKeyDecoder.decode(encodedStrings, 2108, 1, 1462)).toString();
      String end = new StringBuilder(XorStringDecoder.decode(encodedStrings, 2109, 2, 1280)).append(str).append(HexKeyDecoder.decode(encodedStrings, 2111, 1, 1936)).toString();
      // Both searches start from the beginning of content, so only the first occurrence of each
      // marker counts. If the end marker is missing, or appears before the start, substring
      // throws; the error is reported and "" returned. For example, a start found at 10 with
      // length 6 and an end at 30 gives characters 16 to 29.
      int index = NoticeData.content.indexOf(start);
      return index == -1 ? str2 : NoticeData.content.substring(index + start.length(), NoticeData.content.indexOf(end));
    } catch (Exception localException) {
      // Called on the background thread from loadNotice, so the report reaches onProgressUpdate on
      // the UI thread.
      publishProgress(new Exception[] {localException});
      return str2;
    }
  }
}
