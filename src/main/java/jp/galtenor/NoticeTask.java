/*
 * Downloads a remote manifest on a background thread, reads dialog settings out of it and shows an
 * AlertDialog whose buttons run actions that the manifest describes. show or showAlways stores the
 * Activity and its default SharedPreferences in static fields, optionally Base64-decodes the
 * manifest string and starts an AsyncTask. doInBackground calls loadNotice, which downloads the
 * body with fetch, cuts out a content block and fills a NoticeResult through extractBetween.
 * onPostExecute builds, themes and colours the dialog, and onClick sends each button's action
 * string to a preference write, reflection on the dialog, process exit, a toast or openLink.
 * Errors go through publishProgress to onProgressUpdate, which shows a stack-trace dialog only
 * while logFlg is set.
 */
package jp.galtenor;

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
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.galrenia.AES;
import jp.galrenia.ErrorReportListener;
import jp.weltator.CharTableDecoder;
import jp.galrenia.StringDecoder;

/**
 * <p>
 * バージョンチェックとか通知とかのクラスさーん。
 * </p>
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {

    /**
     * Nearly every literal in the class comes from this array: each StringDecoder,
     * CharTableDecoder, HexKeyDecoder and XorStringDecoder call passes it along with hard-coded
     * integer arguments. Those arguments are tied to the current contents, so inserting, removing
     * or reordering entries changes the text that later calls produce. Any edit here has to be
     * made together with every call that reads the array.
     */
    private static final short[] stringTable = {484, 1509, 1533, 1510, 1723, 1722, 1704, 1731, 1750, 1404, 1405, 1391, 1284,
            1297, 2105, 2105, 2109, 576, 621, 2288, 2303, 2293, 2275, 2302, 2296, 2293, 2239, 2302, 2274, 2239, 2256,
            2274, 2280, 2303, 2290, 2245, 2288, 2274, 2298, 546, 527, 531, 531, 535, 2190, 2194, 2194, 2198, 1921, 1920,
            1938, 2041, 2028, 2997, 2996, 2982, 3021, 3032, 636, 636, 632, 2879, 2834, 1057, 1070, 1060, 1074, 1071,
            1065, 1060, 1134, 1071, 1075, 1134, 1025, 1075, 1081, 1070, 1059, 1044, 1057, 1075, 1067, 2620, 2577, 2573,
            2573, 2569, 3320, 3300, 3300, 3296, 3058, 3058, 3062, 694, 688, 685, 661, 674, 649, 726, 645, 640, 642, 735,
            701, 682, 660, 688, 671, 641, 721, 721, 652, 645, 660, 735, 683, 655, 662, 680, 678, 692, 682, 643, 712,
            661, 642, 690, 716, 653, 716, 680, 673, 674, 684, 678, 730, 1484, 1498, 1507, 1420, 1527, 1484, 1489, 1506,
            1503, 1533, 1495, 1517, 1492, 1507, 1490, 1499, 1408, 1517, 1526, 1420, 1484, 1531, 1499, 1415, 1413, 1500,
            1521, 1530, 1473, 1504, 1520, 1485, 1487, 1410, 1532, 1500, 1530, 1533, 1434, 1499, 1489, 1489, 1484, 1473,
            1526, 1492, 1499, 1505, 1519, 1511, 1534, 1506, 1529, 1533, 1478, 1492, 1520, 1529, 1497, 1492, 1492, 1526,
            1413, 1517, 1011, 964, 1023, 1020, 1009, 989, 980, 986, 965, 991, 996, 979, 989, 1011, 1019, 1010, 972, 985,
            988, 934, 995, 932, 994, 965, 989, 967, 1007, 941, 987, 1010, 987, 996, 976, 960, 1019, 976, 963, 987, 932,
            961, 1021, 1018, 933, 936, 1100, 1135, 1122, 1051, 1145, 1092, 1100, 1127, 1055, 1124, 1111, 1123, 1120,
            1093, 1100, 1142, 1090, 1092, 1133, 1055, 1095, 1092, 1096, 1122, 1125, 1025, 1128, 1131, 1148, 1108, 1140,
            1046, 1108, 1142, 1093, 1108, 1130, 1127, 1113, 1123, 1098, 1148, 1050, 1043, 313, 311, 289, 266, 290, 308,
            346, 300, 266, 342, 344, 321, 263, 342, 298, 308, 349, 293, 343, 314, 313, 345, 276, 311, 295, 281, 349,
            280, 348, 260, 325, 350, 351, 256, 264, 301, 318, 313, 269, 318, 299, 259, 268, 321, 315, 271, 276, 296,
            288, 301, 314, 319, 287, 283, 349, 321, 280, 321, 267, 259, 282, 349, 342, 280, 1879, 1888, 1883, 1880,
            1877, 1913, 1904, 1918, 1889, 1915, 1856, 1911, 1913, 1879, 1887, 1878, 1896, 1917, 1912, 1794, 1863, 1792,
            1862, 1889, 1913, 1891, 1867, 1801, 1919, 1878, 1919, 1856, 1908, 1892, 1887, 1908, 1895, 1919, 1792, 1893,
            1881, 1886, 1793, 1804, 2606, 2573, 2560, 2681, 2587, 2598, 2606, 2565, 2685, 2566, 2613, 2561, 2562, 2599,
            2606, 2580, 2592, 2598, 2575, 2685, 2597, 2598, 2602, 2560, 2567, 2659, 2570, 2569, 2590, 2614, 2582, 2676,
            2614, 2580, 2599, 2614, 2568, 2565, 2619, 2561, 2600, 2590, 2680, 2673, 32543, 32533, 992, -28019, 31918,
            19917, 22604, 26292, 755, 653, 1473, 2675, 2617, 2593, 2670, 3118, 2623, 2686, 2669, 2594, 3226, 1952, 2046,
            2030, 1980, 1980, 1971, 1954, 724, 650, 666, 726, 2644, 2685, 2616, 2616, 2619, 2635, 1023, 2818, 2894,
            2816, 2818, 2908, 2892, 2816, 2818, 2833, 2894, 2816, 3126, 3194, 3124, 3126, 3109, 3194, 3124, 1998, 2013,
            1942, 1947, 1924, 1996, 1998, 1942, 1947, 1924, 1996, 2873, 2919, 2935, 2875, 1687, 1668, 1755, 1685, 1687,
            1755, 1685, 2853, 2939, 2923, 2855, 2609, 2604, 2645, 2572, 2593, 2654, 2600, 2579, 2623, 2598, 2560, 2606,
            2565, 2645, 2642, 2589, 2642, 2597, 2569, 2622, 2575, 2614, 2650, 2650, 1809, 1803, 1798, 1810, 1877, 1847,
            1814, 1837, 1866, 1847, 1851, 1865, 1811, 1835, 1855, 1804, 1851, 1806, 1844, 1836, 1842, 1817, 1859, 1859,
            1645, 1565, 1557, 1582, 1559, 1652, 1652, 1575, 1542, 1583, 1585, 1585, 1643, 1595, 1584, 1554, 1646, 1545,
            1642, 1586, 1597, 1550, 1634, 1634, 2776, 2773, 2781, 2768, 2771, 2779, 2794, 2777, 2766, 1602, 1589, 1577,
            1663, 1649, 1651, 1615, 1580, 1644, 1634, 1644, 1627, 1583, 1608, 1647, 1583, 1635, 1629, 1582, 1640, 1650,
            1661, 1575, 1575, 954, 933, 905, 899, 1022, 932, 900, 1023, 1016, 911, 921, 1019, 953, 953, 943, 955, 921,
            934, 903, 1021, 925, 1021, 953, 896, 932, 957, 951, 1023, 897, 900, 898, 916, 905, 934, 931, 935, 936, 900,
            993, 935, 905, 901, 899, 1011, 2345, 2327, 2374, 2374, 2311, 2313, 2346, 2362, 2374, 2347, 2362, 2305, 2347,
            2308, 2388, 2397, 2312, 2366, 2393, 2365, 2315, 2364, 2384, 2384, 914, 1006, 907, 976, 988, 984, 911, 1019,
            961, 978, 960, 990, 1001, 1003, 908, 1008, 986, 981, 1011, 914, 971, 1001, 1003, 1005, 981, 978, 911, 1006,
            963, 987, 896, 1023, 1005, 1018, 982, 918, 1001, 1006, 989, 918, 980, 1003, 992, 900, 943, 1010, 941, 937,
            942, 980, 1007, 975, 984, 995, 1001, 1012, 971, 1020, 1019, 1008, 990, 1023, 1008, 968, 1019, 1005, 935,
            935, 284, 301, 367, 310, 273, 286, 366, 298, 280, 265, 370, 286, 264, 300, 304, 308, 271, 308, 310, 284,
            356, 314, 352, 352, 2420, 2418, 2373, 2368, 2309, 2420, 2388, 2394, 2418, 2379, 2386, 2398, 2310, 2394,
            2307, 2313, 2312, 2404, 2402, 2427, 2305, 2416, 2316, 2316, 2991, 2987, 3030, 3019, 2972, 3005, 3020, 2979,
            3030, 2984, 2977, 2999, 2955, 3008, 2964, 3009, 3017, 2956, 2979, 3005, 2947, 2974, 3012, 3012, 1722, 1669,
            1676, 1692, 1673, 1709, 1703, 1700, 1664, 1732, 1717, 1691, 1757, 1706, 1703, 1677, 1756, 1710, 1727, 1693,
            1677, 1726, 1746, 1746, 2318, 2406, 2422, 2378, 2390, 2381, 2415, 2396, 2316, 2425, 2372, 2317, 2318, 2417,
            2315, 2388, 2409, 2379, 2310, 2374, 2395, 2426, 2375, 2419, 2424, 2376, 2392, 2394, 2413, 2316, 2374, 2316,
            2421, 2413, 2321, 2387, 2383, 2431, 2318, 2421, 2315, 2415, 2393, 2307, 2096, 2170, 2106, 2157, 2126, 2117,
            2147, 2131, 2107, 2167, 2168, 2136, 2171, 2171, 2151, 2150, 2106, 2136, 2112, 2155, 2096, 2168, 2120, 2167,
            2138, 2130, 2122, 2117, 2159, 2133, 2100, 2130, 2098, 2126, 2103, 2144, 2093, 2157, 2157, 2171, 2152, 2149,
            2153, 2111, 1260, 1233, 1260, 1279, 1195, 1233, 1237, 1230, 1232, 1228, 1193, 1271, 1270, 1237, 1252, 1196,
            1245, 1237, 1270, 1228, 1254, 1205, 1245, 1276, 1231, 1272, 1226, 1190, 1247, 1225, 1226, 1263, 1242, 1192,
            1194, 1238, 1220, 1272, 1268, 1258, 1270, 1240, 1277, 1187, 2890, 2842, 2942, 2938, 2909, 2887, 2902, 2921,
            2936, 2938, 2908, 2939, 2819, 2843, 2900, 2906, 2823, 2885, 2882, 2881, 2914, 2941, 2833, 2833, 2354, 2332,
            2372, 2392, 2307, 2382, 2340, 2306, 2368, 2340, 2334, 2371, 2318, 2373, 2372, 2336, 2375, 2370, 2332, 2319,
            2320, 2367, 2310, 2319, 2306, 2307, 2350, 2374, 2358, 2367, 2371, 2310, 2335, 2332, 2319, 2317, 2343, 2360,
            2358, 2334, 2352, 2372, 2354, 2378, 2676, 2588, 2629, 2625, 2683, 2682, 2662, 2589, 2671, 2586, 2671, 2653,
            2654, 2581, 2670, 2632, 2631, 2660, 2625, 2658, 2676, 2678, 2637, 2677, 2671, 2678, 2626, 2661, 2584, 2581,
            2685, 2624, 2635, 2676, 2590, 2655, 2567, 2652, 2669, 2588, 2589, 2591, 2631, 2577, 3095, 3098, 3097, 3117,
            3172, 3103, 3097, 3090, 3095, 3127, 3181, 3111, 3095, 3128, 3177, 3125, 3190, 3121, 3117, 3131, 3183, 3095,
            3177, 3181, 3116, 3091, 3113, 3173, 3102, 3083, 3098, 3077, 3085, 3096, 3190, 3094, 3119, 3132, 3181, 3077,
            3077, 3186, 3088, 3168, 922, 915, 907, 908, 940, 929, 928, 913, 923, 911, 912, 896, 982, 899, 952, 936, 946,
            913, 922, 981, 914, 901, 991, 991, 1823, 1812, 1824, 1834, 1795, 1807, 1905, 1806, 1827, 1918, 1837, 1853,
            1847, 1907, 1809, 1839, 1827, 1808, 1812, 1811, 1854, 1911, 1814, 1801, 1798, 1836, 1804, 1822, 1795, 1797,
            1804, 1825, 1825, 1918, 1907, 1829, 1805, 1833, 1828, 1802, 1805, 1810, 1806, 1914, 286, 312, 283, 289, 256,
            353, 282, 306, 295, 265, 316, 265, 286, 293, 379, 378, 376, 259, 380, 267, 376, 294, 353, 370, 274, 272,
            295, 297, 275, 271, 319, 272, 264, 264, 290, 272, 304, 316, 295, 262, 263, 280, 370, 375, 1173, 1213, 1185,
            1250, 1203, 1152, 1254, 1157, 1198, 1276, 1272, 1213, 1152, 1262, 1254, 1213, 1171, 1186, 1158, 1213, 1165,
            1177, 1211, 1213, 1172, 1205, 1272, 1197, 1186, 1208, 1185, 1165, 1209, 1206, 1215, 1248, 1178, 1263, 1159,
            1253, 1272, 1276, 1154, 1258, 1772, 1745, 1750, 1748, 1767, 1750, 1789, 1783, 1743, 1778, 1750, 1774, 1770,
            1770, 1717, 1704, 1744, 1787, 1744, 1775, 1777, 1743, 1699, 1699, 496, 467, 474, 419, 478, 489, 472, 419,
            416, 416, 455, 503, 469, 483, 483, 508, 450, 486, 418, 449, 503, 502, 428, 428, 2284, 2255, 2246, 2239,
            2242, 2293, 2244, 2239, 2236, 2236, 2267, 2283, 2249, 2303, 2303, 2272, 2270, 2298, 2238, 2269, 2283, 2282,
            2224, 2224, 2320, 2355, 2362, 2371, 2366, 2313, 2360, 2371, 2368, 2368, 2343, 2327, 2357, 2307, 2307, 2332,
            2338, 2310, 2370, 2337, 2327, 2326, 2380, 2380, 3305, 3317, 3317, 3301, 3316, 3309, 3262, 3243, 3243, 3303,
            3301, 3318, 3296, 3243, 3319, 3308, 3307, 3315, 3291, 3316, 3319, 3304, 3303, 3301, 3318, 3296, 3259, 3319,
            3318, 3303, 3291, 3312, 3325, 3316, 3297, 3257, 3309, 3306, 3312, 3297, 3318, 3306, 3301, 3304, 3234, 3319,
            3307, 3313, 3318, 3303, 3297, 3257, 3319, 3308, 3301, 3318, 3297, 3303, 3301, 3318, 3296, 3234, 3314, 3297,
            3318, 3319, 3309, 3307, 3306, 3257, 3253, 3234, 3313, 3309, 3306, 3257, 1834, 1829, 1839, 1849, 1828, 1826,
            1839, 1893, 1826, 1829, 1855, 1838, 1829, 1855, 1893, 1834, 1832, 1855, 1826, 1828, 1829, 1893, 1821, 1794,
            1806, 1820, 2864, 2842, 2837, 2932, 2869, 2835, 2845, 2837, 2866, 2918, 2925, 2924, 2869, 2920, 2828, 2861,
            2874, 2856, 2857, 2825, 2846, 2828, 2872, 2830, 2864, 2921, 2923, 2862, 2875, 2862, 2865, 2856, 2823, 2875,
            2824, 2932, 2926, 2867, 2839, 2932, 2866, 2865, 2838, 2914, 511, 487, 460, 449, 461, 500, 509, 460, 482,
            507, 472, 450, 488, 505, 451, 505, 511, 414, 406, 484, 451, 473, 403, 403, 1154, 1185, 1192, 1233, 1196,
            1179, 1194, 1233, 1234, 1234, 1205, 1157, 1191, 1169, 1169, 1166, 1200, 1172, 1232, 1203, 1157, 1156, 1246,
            1246, 900, 935, 942, 983, 938, 925, 940, 983, 980, 980, 947, 899, 929, 919, 919, 904, 950, 914, 982, 949,
            899, 898, 984, 984, 2661, 2630, 2639, 2614, 2635, 2684, 2637, 2614, 2613, 2613, 2642, 2658, 2624, 2678,
            2678, 2665, 2647, 2675, 2615, 2644, 2658, 2659, 2617, 2617, 1209, 1189, 1189, 1205, 1188, 1213, 1262, 1275,
            1275, 1207, 1205, 1190, 1200, 1275, 1191, 1212, 1211, 1187, 1163, 1188, 1191, 1208, 1207, 1205, 1190, 1200,
            1259, 1191, 1190, 1207, 1163, 1184, 1197, 1188, 1201, 1257, 1213, 1210, 1184, 1201, 1190, 1210, 1205, 1208,
            1266, 1186, 1201, 1190, 1191, 1213, 1211, 1210, 1257, 1253, 1266, 1185, 1213, 1210, 1257, 1742, 1675, 1673,
            1690, 1676, 1719, 1692, 1681, 1688, 1677, 1749, 1679, 1690, 1671, 1693, 1688, 1742, 1691, 1671, 1693, 1690,
            1675, 1677, 1749, 1689, 1690, 1675, 1671, 1676, 1677, 2206, 2193, 2203, 2189, 2192, 2198, 2203, 2257, 2198,
            2193, 2187, 2202, 2193, 2187, 2257, 2206, 2204, 2187, 2198, 2192, 2193, 2257, 2217, 2230, 2234, 2216, 991,
            1013, 1018, 923, 986, 1020, 1010, 1018, 989, 905, 898, 899, 986, 903, 995, 962, 981, 967, 966, 998, 1009,
            995, 983, 993, 991, 902, 900, 961, 980, 961, 990, 967, 1000, 980, 999, 923, 897, 988, 1016, 923, 989, 990,
            1017, 909, 409, 409, 453, 457, 404, 469, 491, 491, 482, 463, 501, 490, 499, 467, 498, 488, 464, 460, 489,
            481, 482, 455, 413, 413, 771, 800, 809, 848, 813, 794, 811, 848, 851, 851, 820, 772, 806, 784, 784, 783,
            817, 789, 849, 818, 772, 773, 863, 863, 387, 416, 425, 464, 429, 410, 427, 464, 467, 467, 436, 388, 422,
            400, 400, 399, 433, 405, 465, 434, 388, 389, 479, 479, 3325, 3294, 3287, 3246, 3283, 3300, 3285, 3246, 3245,
            3245, 3274, 3322, 3288, 3310, 3310, 3313, 3279, 3307, 3247, 3276, 3322, 3323, 3233, 3233, 3000, 2980, 2980,
            2978, 2981, 2996, 3055, 3066, 3066, 3004, 3000, 3066, 2998, 3005, 2996, 2977, 3050, 2998, 3005, 2996, 2977,
            2954, 2977, 2988, 2981, 2992, 3048, 2978, 2981, 2996, 3059, 2976, 3004, 3003, 3048, 2288, 2208, 2227, 2212,
            2213, 2239, 2233, 2232, 2283, 2279, 2288, 2213, 2212, 2229, 2185, 2210, 2223, 2214, 2227, 2283, 2209, 2227,
            2228, 1438, 1425, 1435, 1421, 1424, 1430, 1435, 1489, 1430, 1425, 1419, 1434, 1425, 1419, 1489, 1438, 1436,
            1419, 1430, 1424, 1425, 1489, 1449, 1462, 1466, 1448, 296, 258, 269, 364, 301, 267, 261, 269, 298, 382, 373,
            372, 301, 368, 276, 309, 290, 304, 305, 273, 262, 276, 288, 278, 296, 369, 371, 310, 291, 310, 297, 304,
            287, 291, 272, 364, 374, 299, 271, 364, 298, 297, 270, 378, 2929, 2915, 2922, 2917, 2919, 2835, 2934, 2888,
            2901, 2889, 2921, 2892, 2880, 2882, 2930, 2921, 2912, 2832, 2489, 2481, 2469, 2473, 2491, 2470, 2540, 2478,
            2532, 2468, 2478, 2519, 1601, 1600, 1618, 1593, 1580, 1217, 1221, 1235, 1723, 1727, 1705, 1749, 1721, 1720,
            1721, 1749, 1706, 1713, 1721, 1705, 1743, 1706, 1691, 1694, 1694, 1683, 1684, 1693, 2744, 2771, 2755, 2763,
            2783, 2764, 2723, 2769, 2759, 2745, 2774, 2754, 2774, 2755, 2699, 2727, 1614, 1615, 1629, 1590, 1571, 12924,
            15553, 15282, 2965, 13521, 849, 851, 834, 1152, 1190, 1200, 1191, 1272, 1172, 1202, 1200, 1211, 1185, 2232,
            2202, 2191, 2204, 2201, 2201, 2196, 2266, 2240, 2267, 2245, 2261, 2269, 2204, 2213, 2205, 2202, 2203, 2192,
            2254, 2261, 2208, 2254, 2261, 2230, 2213, 2208, 2261, 2204, 2213, 2205, 2202, 2203, 2192, 2261, 2234, 2214,
            2261, 2241, 2218, 2245, 2261, 2201, 2204, 2206, 2192, 2261, 2232, 2196, 2198, 2261, 2234, 2214, 2261, 2221,
            2254, 2261, 2192, 2203, 2264, 2176, 2182, 2268, 2261, 2228, 2181, 2181, 2201, 2192, 2210, 2192, 2199, 2238,
            2204, 2177, 2266, 2240, 2246, 2247, 2267, 2252, 2261, 2269, 2238, 2237, 2209, 2232, 2233, 2265, 2261, 2201,
            2204, 2206, 2192, 2261, 2226, 2192, 2198, 2206, 2202, 2268, 2261, 2211, 2192, 2183, 2182, 2204, 2202, 2203,
            2266, 2241, 2267, 2245, 2267, 2240, 2261, 2232, 2202, 2199, 2204, 2201, 2192, 2266, 2253, 2228, 2247, 2252,
            2246, 2261, 2214, 2196, 2195, 2196, 2183, 2204, 2266, 2243, 2240, 2246, 2244, 2267, 2247, 2247, 2267, 2242,
            2007, 2006, 1988, 1967, 1978, 2549, 2536, 2525, 2462, 2552, 2550, 2549, 2552, 2532, 2519, 2518, 2462, 2505,
            2432, 2462, 2540, 2524, 2501, 2499, 2460, 2463, 2542, 2450, 2450, 2035, 1997, 2038, 2033, 2025, 2039, 2032,
            2041, 2397, 2390, 2412, 2372, 2382, 2369, 2368, 2368, 2381, 2370, 2384, 2414, 2421, 2368, 2363, 2427, 2339,
            2367, 2374, 2390, 2419, 2373, 2345, 2345, 2387, 2426, 2391, 2424, 2415, 2423, 2383, 2420, 2405, 2351, 2399,
            2385, 2398, 2395, 2411, 2350, 2418, 2379, 2418, 2395, 2431, 2426, 2336, 2336, 3293, 3326, 3319, 3214, 3315,
            3268, 3317, 3214, 3213, 3213, 3306, 3290, 3320, 3278, 3278, 3281, 3311, 3275, 3215, 3308, 3290, 3291, 3201,
            3201, 747, 712, 705, 696, 709, 754, 707, 696, 699, 699, 732, 748, 718, 760, 760, 743, 729, 765, 697, 730,
            748, 749, 695, 695, 2125, 2112, 2120, 2117, 2118, 2126, 2175, 2124, 2139, 2209, 2207, 2212, 2211, 2235,
            2213, 2210, 2219, 1205, 1193, 1213, 1179, 1218, 1181, 1186, 1169, 1186, 1208, 1224, 1202, 1187, 1184, 1161,
            1210, 1212, 1177, 1206, 1211, 1224, 1201, 1229, 1229, 2251, 2280, 2273, 2200, 2277, 2258, 2275, 2200, 2203,
            2203, 2300, 2252, 2286, 2264, 2264, 2247, 2297, 2269, 2201, 2298, 2252, 2253, 2199, 2199, 3166, 3197, 3188,
            3085, 3184, 3143, 3190, 3085, 3086, 3086, 3177, 3161, 3195, 3149, 3149, 3154, 3180, 3144, 3084, 3183, 3161,
            3160, 3074, 3074, 2952, 2987, 2978, 3035, 2982, 2961, 2976, 3035, 3032, 3032, 3007, 2959, 2989, 2971, 2971,
            2948, 3002, 2974, 3034, 3001, 2959, 2958, 3028, 3028, 1956, 1982, 1961, 1962, 2033, 3278, 3265, 3275, 3293,
            3264, 3270, 3275, 3201, 3270, 3265, 3291, 3274, 3265, 3291, 3201, 3278, 3276, 3291, 3270, 3264, 3265, 3201,
            3321, 3302, 3306, 3320, 1740, 1744, 2377, 2394, 2324, 2379, 1794, 1825, 1832, 1873, 1836, 1819, 1834, 1873,
            1874, 1874, 1845, 1797, 1831, 1809, 1809, 1806, 1840, 1812, 1872, 1843, 1797, 1796, 1886, 1886, 1072, 1072,
            2230, 2230, 724, 713, 764, 703, 729, 727, 724, 729, 709, 758, 759, 703, 744, 673, 703, 717, 765, 740, 738,
            701, 702, 719, 691, 691, 1647, 1617, 1642, 1645, 1653, 1643, 1644, 1637, 1933, 1926, 1980, 1940, 1950, 1937,
            1936, 1936, 1949, 1938, 1920, 1982, 1957, 1936, 2027, 1963, 2035, 2031, 1942, 1926, 1955, 1941, 2041, 2041,
            1283, 1322, 1287, 1320, 1343, 1319, 1311, 1316, 1333, 1407, 1295, 1281, 1294, 1291, 1339, 1406, 1314, 1307,
            1314, 1291, 1327, 1322, 1392, 1392, 1252, 1223, 1230, 1207, 1226, 1277, 1228, 1207, 1204, 1204, 1235, 1251,
            1217, 1271, 1271, 1256, 1238, 1266, 1206, 1237, 1251, 1250, 1208, 1208, 1911, 1876, 1885, 1828, 1881, 1902,
            1887, 1828, 1831, 1831, 1856, 1904, 1874, 1892, 1892, 1915, 1861, 1889, 1829, 1862, 1904, 1905, 1835, 1835,
            1842, 1855, 1847, 1850, 1849, 1841, 1792, 1843, 1828, 1311, 1313, 1306, 1309, 1285, 1307, 1308, 1301, 3078,
            3098, 3086, 3112, 3185, 3118, 3089, 3106, 3089, 3083, 3195, 3073, 3088, 3091, 3130, 3081, 3087, 3114, 3077,
            3080, 3195, 3074, 3198, 3198, 2361, 2330, 2323, 2410, 2327, 2336, 2321, 2410, 2409, 2409, 2318, 2366, 2332,
            2346, 2346, 2357, 2315, 2351, 2411, 2312, 2366, 2367, 2405, 2405, 2569, 2602, 2595, 2650, 2599, 2576, 2593,
            2650, 2649, 2649, 2622, 2574, 2604, 2586, 2586, 2565, 2619, 2591, 2651, 2616, 2574, 2575, 2645, 2645, 1817,
            1850, 1843, 1866, 1847, 1792, 1841, 1866, 1865, 1865, 1838, 1822, 1852, 1802, 1802, 1813, 1835, 1807, 1867,
            1832, 1822, 1823, 1861, 1861, 634, 608, 631, 628, 559, 2201, 2198, 2204, 2186, 2199, 2193, 2204, 2262, 2193,
            2198, 2188, 2205, 2198, 2188, 2262, 2201, 2203, 2188, 2193, 2199, 2198, 2262, 2222, 2225, 2237, 2223, 1632,
            1660, 478, 461, 387, 476, 440, 411, 402, 491, 406, 417, 400, 491, 488, 488, 399, 447, 413, 427, 427, 436,
            394, 430, 490, 393, 447, 446, 484, 484, 781, 781, 926, 926, 2656, 2685, 2632, 2571, 2669, 2659, 2656, 2669,
            2673, 2626, 2627, 2571, 2652, 2581, 2571, 2681, 2633, 2640, 2646, 2569, 2570, 2683, 2567, 2567, 2243, 2301,
            2246, 2241, 2265, 2247, 2240, 2249, 1394, 1401, 1347, 1387, 1377, 1390, 1391, 1391, 1378, 1389, 1407, 1345,
            1370, 1391, 1300, 1364, 1292, 1296, 1385, 1401, 1372, 1386, 1286, 1286, 2585, 2608, 2589, 2610, 2597, 2621,
            2565, 2622, 2607, 2661, 2581, 2587, 2580, 2577, 2593, 2660, 2616, 2561, 2616, 2577, 2613, 2608, 2666, 2666,
            2323, 2352, 2361, 2368, 2365, 2314, 2363, 2368, 2371, 2371, 2340, 2324, 2358, 2304, 2304, 2335, 2337, 2309,
            2369, 2338, 2324, 2325, 2383, 2383, 2802, 2769, 2776, 2721, 2780, 2795, 2778, 2721, 2722, 2722, 2757, 2805,
            2775, 2785, 2785, 2814, 2752, 2788, 2720, 2755, 2805, 2804, 2734, 2734, 656, 669, 661, 664, 667, 659, 674,
            657, 646, 1234, 1260, 1239, 1232, 1224, 1238, 1233, 1240, 1062, 1082, 1070, 1032, 1105, 1038, 1073, 1026,
            1073, 1067, 1115, 1057, 1072, 1075, 1050, 1065, 1071, 1034, 1061, 1064, 1115, 1058, 1118, 1118, 2315, 2344,
            2337, 2392, 2341, 2322, 2339, 2392, 2395, 2395, 2364, 2316, 2350, 2328, 2328, 2311, 2361, 2333, 2393, 2362,
            2316, 2317, 2391, 2391, 2857, 2826, 2819, 2938, 2823, 2864, 2817, 2938, 2937, 2937, 2846, 2862, 2828, 2874,
            2874, 2853, 2843, 2879, 2939, 2840, 2862, 2863, 2933, 2933, 445, 414, 407, 494, 403, 420, 405, 494, 493,
            493, 394, 442, 408, 430, 430, 433, 399, 427, 495, 396, 442, 443, 481, 481, 278, 268, 283, 280, 323, 558,
            545, 555, 573, 544, 550, 555, 609, 550, 545, 571, 554, 545, 571, 609, 558, 556, 571, 550, 544, 545, 609,
            537, 518, 522, 536, 2484, 2472, 1748, 1735, 1673, 1750, 2082, 2049, 2056, 2161, 2060, 2107, 2058, 2161,
            2162, 2162, 2069, 2085, 2055, 2097, 2097, 2094, 2064, 2100, 2160, 2067, 2085, 2084, 2174, 2174, 2360, 2360,
            1261, 1261, 22758, 23578, 2984, 2944, 2956, 3054, 2965, 2977, 3052, 3007, 2956, 2994, 3040, 3050, 2966,
            2976, 2975, 2945, 2997, 3051, 2958, 2959, 3050, 2991, 3045, 3045, 22685, 23331, 21542, 22335, 24246, 23882,
            2012, 2018, 2009, 2014, 1990, 2008, 2015, 2006, 1328, 1308, 1329, 1336, 1327, 1321, 3325, 3268, 3321, 3300,
            3324, 3317, 3270, 3321, 3317, 3303, 2214, 2182, 2222, 2232, 2232, 2218, 2220, 2222, 2205, 2210, 2222, 2236,
            2146, 2146, 2122, 2146, 2169, 2147, 2115, 2137, 2135, 2150, 2153, 2141, 2168, 2119, 2113, 2134, 2132, 2151,
            2169, 2154, 2143, 2148, 2094, 2094, 988, 993, 927, 926, 968, 1018, 898, 1020, 988, 1006, 997, 1008, 985,
            992, 984, 997, 1004, 986, 1007, 1005, 902, 974, 916, 916, 974, 1011, 1022, 991, 993, 962, 965, 954, 952,
            960, 990, 952, 986, 963, 968, 984, 1004, 989, 977, 958, 987, 1020, 950, 950, 1578, 1582, 1543, 1574, 1564,
            1658, 1566, 1552, 1537, 1583, 1541, 1582, 1537, 1560, 1570, 1649, 1597, 1544, 1659, 1546, 1587, 1560, 1652,
            1652, 3283, 3290, 3283, 3320, 3327, 3327, 3281, 3295, 3270, 3246, 3235, 3314, 3264, 3239, 3290, 3279, 3311,
            3270, 3285, 3289, 3322, 3270, 3242, 3242, 24288, 21979, 22393, 26919};

    /**
     * Written by show and showAlways and read later by loadNotice, onPostExecute, onClick,
     * openLink and the error dialog. Because it is static, a later call replaces it for every task
     * that is still running. It also keeps the Activity referenced after that Activity has
     * finished.
     */
    private static Activity activity;
    /**
     * The one task that show executes. An AsyncTask can be executed only once, so a second call to
     * show makes execute throw IllegalStateException, and show's outer catch swallows it silently.
     * showAlways avoids this by building a new task on each call.
     */
    private static NoticeTask instance;
    /**
     * Default SharedPreferences of the Activity passed most recently. loadNotice reads a stored
     * string from it to fill NoticeResult.storedVersion, and onClick writes
     * NoticeResult.savedValue into it.
     */
    private static SharedPreferences preferences;
    /**
     * Decides whether onProgressUpdate shows error dialogs at all. show and showAlways set it from
     * a prefix test on the manifest. Because it is static, the most recent call decides for every
     * task.
     */
    private static boolean logFlg = false;

    static {
        // Created once, when the class is loaded, so show can start it successfully at most once
        // in the life of the process.
        instance = new NoticeTask();
        // Writes one debug log line when the class initialises; both the tag and the message come
        // from stringTable.
        Log.d(CharTableDecoder.decodeChars(stringTable, 0, 1, 390), XorStringDecoder.decodeXor(stringTable, 1, 3, 1491));
    }

    /**
     * 通知を表示します。
     *
     * @param activity 現在のアクティビティ
     * @param manifest 通知内容などが記述されたマニフェストファイルの保存場所
     */

    public static final void show(Activity activity, String manifest) {

        // This must be stored before the task starts, because loadNotice reads it on the
        // background thread and onPostExecute reads it on the UI thread afterwards.
        NoticeTask.activity = activity;

        // loadNotice reads this field instead of looking the preferences up itself, so it has to
        // be set before execute below.
        preferences = PreferenceManager.getDefaultSharedPreferences(NoticeTask.activity);

        // The whole setup is wrapped so that any failure, including the Class.forName check and a
        // repeated execute on the shared instance, ends quietly with no dialog and no log output.
        try {
            String temp = manifest;
            try {
                // Tries to read the manifest as Base64 text (flag 0 is Base64.DEFAULT) and turn
                // the bytes into a string with a charset taken from the table. Malformed Base64
                // throws IllegalArgumentException, which the empty catch absorbs, so plain
                // manifests pass through unchanged.
                temp = new String(Base64.decode(temp.getBytes(HexKeyDecoder.decodeHex(stringTable, 4, 5, 1774)), 0),
                        HexKeyDecoder.decodeHex(stringTable, 9, 5, 1321));
                // The decoded text replaces the argument only if it contains a fixed marker. Input
                // that happens to be valid Base64 but does not decode to a manifest therefore
                // keeps its original form.
                if (temp.contains(CharTableDecoder.decodeChars(stringTable, 14, 3, 2125))) manifest = temp;
            } catch (Exception e) {

            }

            // This test runs after the optional Base64 step, so an encoded manifest is judged by
            // the prefix of its decoded form.
            if (manifest.startsWith(StringDecoder.decodeText(stringTable, 17, 2, 517))) logFlg = true;
            else logFlg = false;

            // 指定のクラスが見つからない場合はここで中断します
            Class.forName(XorStringDecoder.decodeXor(stringTable, 19, 20, 2193));

            // Passes a one-element array; doInBackground casts it back to String[] and loadNotice
            // reads only index 0. replace rewrites every occurrence of one fixed substring in the
            // manifest before it is used as the download URL.
            instance.execute(new String[]{manifest.replace(
                    StringDecoder.decodeText(stringTable, 39, 5, 615),
                    HexKeyDecoder.decodeHex(stringTable, 44, 4, 2278))});
        } catch (Exception e) {
        }

    }

    /**
     * 通知を新しいタスクで毎回表示します。
     *
     * @param activity 現在のアクティビティ
     * @param manifest 通知内容などが記述されたマニフェストファイルの保存場所
     */

    public static final void showAlways(Activity activity, String manifest) {

        // Runs the same sequence as show, except that each call builds its own task, so repeated
        // calls each download and display again.
        NoticeTask.activity = activity;

        // Refreshed on every call for the same reason as in show: the task reads the static field
        // later, from another thread.
        preferences = PreferenceManager.getDefaultSharedPreferences(NoticeTask.activity);

        try {
            String temp = manifest;
            try {
                // Same optional Base64 step as in show, with its own charset and marker strings
                // from the table. Any decoding failure leaves manifest as it was passed.
                temp = new String(Base64.decode(temp.getBytes(StringDecoder.decodeText(stringTable, 48, 5, 2004)), 0),
                        CharTableDecoder.decodeChars(stringTable, 53, 5, 3040));
                if (temp.contains(HexKeyDecoder.decodeHex(stringTable, 58, 3, 520))) manifest = temp;
            } catch (Exception e) {

            }

            // Sets the static logFlg shared with every other task, so a later call can switch
            // error dialogs on or off for tasks that are still running.
            if (manifest.startsWith(StringDecoder.decodeText(stringTable, 61, 2, 2938))) logFlg = true;
            else logFlg = false;

            // 指定のクラスが見つからない場合はここで中断します
            Class.forName(HexKeyDecoder.decodeHex(stringTable, 63, 20, 1088));

            // A fresh task per call sidesteps AsyncTask's single-execution rule, which limits show
            // to one run. Tasks started this way still share activity, preferences, logFlg and the
            // static fields of NoticeResult, so the last one to load decides what onClick reads.
            NoticeTask task = new NoticeTask();
            // The URL rewrite matches show's, but with its own pair of table strings.
            task.execute(new String[]{manifest.replace(
                    HexKeyDecoder.decodeHex(stringTable, 83, 5, 2681),
                    CharTableDecoder.decodeChars(stringTable, 88, 4, 3216))});
        } catch (Exception e) {
        }

    }

    /**
     * 表示する内容を読み込みます。
     *
     * @param manifest オンラインのマニフェストファイル
     * @return NoticeResult
     */

    private NoticeResult loadNotice(String[] manifest) {

        // Only the first element is read; a zero-length array throws, and the outer catch reports
        // it. The method runs on the background thread from doInBackground, so it may touch the UI
        // only through publishProgress.
        String url = manifest[0];
        String part = null;

        try {
            // Rejects a null or blank URL, or one that lacks a required substring. The message is
            // a decrypted text with url appended, so a null url appears in it as the word null.
            if (url == null || url.trim().isEmpty() || !url.contains(XorStringDecoder.decodeXor(stringTable, 92, 3, 2950))) {
                String s = decrypt(CharTableDecoder.decodeChars(stringTable, 95, 44, 743)) + url;
                // publishProgress delivers the exception to onProgressUpdate on the UI thread.
                // Returning null then makes onPostExecute return before building anything.
                publishProgress(new Exception[]{new Exception(s)});
                return null;
            }

            try {
                // fetch returns an empty string on any non-200 response, so the empty check below
                // covers that case as well as an empty body.
                part = fetch(url);
            } catch (Exception e) {
                // Network, I/O and decryption failures are reported here and end the load with
                // null; the outer catch would give the same outcome.
                publishProgress(new Exception[]{e});
                return null;
            }

            // trim makes a body of only whitespace count as empty too.
            if (part == null || part.trim().isEmpty()) {
                String s = decrypt(CharTableDecoder.decodeChars(stringTable, 139, 64, 1461));
                publishProgress(new Exception[]{new Exception(s)});
                return null;
            }

            // Both decrypted markers must appear somewhere in the body. Unlike the earlier checks,
            // this one throws, so the outer catch reports the failure and the method reaches its
            // final return null.
            if (!part.contains(
                    decrypt(CharTableDecoder.decodeChars(stringTable, 203, 44, 917)))
                    || !part.contains(
                    decrypt(HexKeyDecoder.decodeHex(stringTable, 247, 44, 1070)))) {
                String s = decrypt(HexKeyDecoder.decodeHex(stringTable, 291, 64, 366));
                throw new Exception(s);
            }

            // res carries the per-instance fields, but content, savedValue, storedVersion and the
            // three action strings are static on NoticeResult, so a later load overwrites them for
            // every dialog.
            NoticeResult res = new NoticeResult();

            // posEnd is the last occurrence of the end marker, and posStart is the last occurrence
            // of the start marker at or before posEnd, so the final block in the body is used.
            // Example: in a body shaped S1…E1…S2…E2, the block from S2 to E2 is taken. With no end
            // marker, posEnd is -1, lastIndexOf searching from -1 also gives -1, and the check
            // below catches both cases.
            int posEnd = part.lastIndexOf(decrypt(CharTableDecoder.decodeChars(stringTable, 355, 44, 1841)));
            int posStart = part.lastIndexOf(decrypt(StringDecoder.decodeText(stringTable, 399, 44, 2636)), posEnd);

            // The thrown message comes straight from the table, without decrypt, and the outer
            // catch reports it.
            if (posStart == -1) {
                String s = HexKeyDecoder.decodeHex(stringTable, 443, 8, 960);
                throw new Exception(s);
            }


            // content runs from the start marker itself, which is kept, up to but not including
            // the end marker. Eight replace calls then rewrite fixed sequences in turn; each one
            // sees the output of the previous one, so their order matters. This must be set before
            // any extractBetween call, because extractBetween searches this static field.
            NoticeResult.content = part.substring(posStart, posEnd).replace(StringDecoder.decodeText(stringTable, 451, 2, 687), StringDecoder.decodeText(stringTable, 453, 1, 1507))
                    .replace(HexKeyDecoder.decodeHex(stringTable, 454, 4, 2645), CharTableDecoder.decodeChars(stringTable, 458, 1, 3090))
                    .replace(CharTableDecoder.decodeChars(stringTable, 459, 4, 2585), HexKeyDecoder.decodeHex(stringTable, 463, 1, 3236))
                    .replace(CharTableDecoder.decodeChars(stringTable, 464, 7, 1948), StringDecoder.decodeText(stringTable, 471, 4, 744))
                    .replace(StringDecoder.decodeText(stringTable, 475, 6, 2568), CharTableDecoder.decodeChars(stringTable, 481, 1, 963))
                    .replace(HexKeyDecoder.decodeHex(stringTable, 482, 11, 2878), XorStringDecoder.decodeXor(stringTable, 493, 7, 3082))
                    .replace(XorStringDecoder.decodeXor(stringTable, 500, 11, 2034), CharTableDecoder.decodeChars(stringTable, 511, 4, 2821))
                    .replace(HexKeyDecoder.decodeHex(stringTable, 515, 7, 1707), XorStringDecoder.decodeXor(stringTable, 522, 4, 2841));

            // Each setting is looked up under a decrypted key. A missing key yields an empty
            // string rather than null, so the equals and startsWith calls in onPostExecute and
            // onClick do not throw on absent settings.
            res.kind = extractBetween(decrypt(HexKeyDecoder.decodeHex(stringTable, 526, 24, 2663)));
            res.link = extractBetween(decrypt(CharTableDecoder.decodeChars(stringTable, 550, 24, 1918)));
            // savedValue is the string onClick writes into preferences and the one onPostExecute
            // compares with storedVersion.
            NoticeResult.savedValue = extractBetween(decrypt(StringDecoder.decodeText(stringTable, 574, 24, 1631)));

            // versionName may be null. getPackageInfo can throw NameNotFoundException, which falls
            // through to the outer catch.
            String tempVersionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;

            SharedPreferences pref = preferences;
            // When nothing is stored under the key, the app's own versionName is the default, or
            // an empty string if versionName is null or empty. Example: installed version 1.2,
            // nothing stored, manifest savedValue 1.2: storedVersion becomes 1.2, and the two
            // compare equal in onPostExecute.
            NoticeResult.storedVersion = pref.getString(XorStringDecoder.decodeXor(stringTable, 598, 9, 2748), tempVersionName == null || tempVersionName.isEmpty() ? "" : tempVersionName);

            // onPostExecute compares this with a fixed string to decide whether to reset a dialog
            // field through reflection after show.
            res.reflectFlag = extractBetween(decrypt(StringDecoder.decodeText(stringTable, 607, 24, 1562)));

            // cancelable, style and dim are matched against fixed strings in onPostExecute; any
            // other value, including an empty one, keeps the default behaviour.
            res.cancelable = extractBetween(decrypt(XorStringDecoder.decodeXor(stringTable, 631, 44, 974)));
            res.style = extractBetween(decrypt(HexKeyDecoder.decodeHex(stringTable, 675, 24, 2413)));
            res.dim = extractBetween(decrypt(XorStringDecoder.decodeXor(stringTable, 699, 44, 953)));

            // title and message go through Html.fromHtml later, and the colour values go through
            // Color.parseColor, whose failures are caught and reported one element at a time.
            res.title = extractBetween(decrypt(CharTableDecoder.decodeChars(stringTable, 743, 24, 922)));
            res.titleColor = extractBetween(decrypt(HexKeyDecoder.decodeHex(stringTable, 767, 24, 349)));
            res.message = extractBetween(decrypt(XorStringDecoder.decodeXor(stringTable, 791, 24, 2353)));
            res.messageColor = extractBetween(decrypt(StringDecoder.decodeText(stringTable, 815, 24, 3065)));
            // A button is added unless this equals one fixed string, so a missing key, which gives
            // an empty string, still adds the positive button.
            res.hasPositive = extractBetween(decrypt(XorStringDecoder.decodeXor(stringTable, 839, 24, 1775)));

            // The label may be empty when the key is missing; the button is still added with empty
            // text.
            res.positiveLabel = extractBetween(decrypt(HexKeyDecoder.decodeHex(stringTable, 863, 44, 2366)));
            res.positiveColor = extractBetween(decrypt(StringDecoder.decodeText(stringTable, 907, 44, 2050)));

            // The action strings are static; onClick trims them and dispatches on their prefixes.
            NoticeResult.positiveAction = extractBetween(decrypt(HexKeyDecoder.decodeHex(stringTable, 951, 44, 1182)));

            // Same rule as hasPositive, with its own fixed string in onPostExecute.
            res.hasNegative = extractBetween(decrypt(CharTableDecoder.decodeChars(stringTable, 995, 24, 2860)));
            res.negativeLabel = extractBetween(decrypt(XorStringDecoder.decodeXor(stringTable, 1019, 44, 2423)));
            res.negativeColor = extractBetween(decrypt(StringDecoder.decodeText(stringTable, 1063, 44, 2604)));

            // Dispatched by the BUTTON_NEGATIVE case in onClick.
            NoticeResult.negativeAction = extractBetween(decrypt(CharTableDecoder.decodeChars(stringTable, 1107, 44, 3165)));

            // Same rule as hasPositive, with its own fixed string in onPostExecute.
            res.hasNeutral = extractBetween(decrypt(HexKeyDecoder.decodeHex(stringTable, 1151, 24, 994)));

            res.neutralLabel = extractBetween(decrypt(CharTableDecoder.decodeChars(stringTable, 1175, 44, 1863)));
            // Used for the neutral button's text colour; an unparseable value is reported and
            // leaves the default colour.
            res.neutralColorValue = extractBetween(decrypt(HexKeyDecoder.decodeHex(stringTable, 1219, 44, 330)));

            // Dispatched by the BUTTON_NEUTRAL case in onClick.
            NoticeResult.neutralAction = extractBetween(decrypt(XorStringDecoder.decodeXor(stringTable, 1263, 44, 1239)));

            // Only this path returns a result; every failure path ends in null.
            return res;
        } catch (Exception e) {
            // Catches the marker and range failures thrown above, StringIndexOutOfBounds from
            // substring, and the package lookup. After reporting, control reaches the return null
            // below.
            publishProgress(new Exception[]{e});
        }
        return null;
    }

    /**
     * Turns an action string into a URI and opens it with an Intent. The first branch whose
     * decrypted marker the action contains runs; each branch adds a fixed table prefix and drops a
     * fixed number of leading characters (4, 3 and 4), and the last two also append a fixed
     * suffix. If the action contains a separator marker, the text after it is shown as a toast and
     * only the part before it builds the URI. ActivityNotFoundException gets a short decrypted
     * message; other failures are shown as a long toast.
     */
    final private void openLink(String action) {
        Uri uri;
        Intent intent;
        // Starts as the whole action and is cut short only when the separator is present.
        String tempAction = action;

        // An action that matches none of the three markers does nothing here.
        if (action.contains(decrypt(StringDecoder.decodeText(stringTable, 1307, 24, 1694)))) {
            try {
                if (action.contains(decrypt(XorStringDecoder.decodeXor(stringTable, 1331, 24, 401)))) {

                    // The toast shows everything from two characters past where the separator
                    // starts. Example: with the separator found at index 10, the text from index
                    // 12 onward is shown.
                    String s = action.substring(action.indexOf(decrypt(StringDecoder.decodeText(stringTable, 1355, 24, 2189))) + 2);
                    Toast.makeText(activity, s, Toast.LENGTH_LONG).show();

                    // Only the text before the separator builds the URI, so the toast text does
                    // not leak into the link.
                    tempAction = action.substring(0, action.indexOf(decrypt(CharTableDecoder.decodeChars(stringTable, 1379, 24, 2417))));
                }

                // substring(4) drops the first four characters, so abcdXYZ becomes XYZ. An action
                // shorter than four characters throws StringIndexOutOfBoundsException, and the
                // catch below shows it as a long toast.
                uri = Uri.parse(new StringBuilder(HexKeyDecoder.decodeHex(stringTable, 1403, 76, 3204)).append(tempAction.substring(4)).toString());
                // The Intent action string comes from the table and the URI from the line above.
                intent = new Intent(CharTableDecoder.decodeChars(stringTable, 1479, 26, 1867), uri);
                activity.startActivity(intent);
            } catch (Exception a) {
                // Distinguishes a device with no app able to handle the Intent from any other
                // failure.
                if (a instanceof ActivityNotFoundException) {
                    String s = decrypt(XorStringDecoder.decodeXor(stringTable, 1505, 44, 2911));
                    Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, a.toString(), Toast.LENGTH_LONG).show();
                }
            }

        } else if (action.contains(decrypt(XorStringDecoder.decodeXor(stringTable, 1549, 24, 430)))) {
            try {
                if (action.contains(decrypt(HexKeyDecoder.decodeHex(stringTable, 1573, 24, 1251)))) {

                    // Same separator handling as the first branch, with this branch's own
                    // decrypted markers.
                    String s = action.substring(action.indexOf(decrypt(HexKeyDecoder.decodeHex(stringTable, 1597, 24, 997))) + 2);
                    Toast.makeText(activity, s, Toast.LENGTH_LONG).show();

                    tempAction = action.substring(0, action.indexOf(decrypt(XorStringDecoder.decodeXor(stringTable, 1621, 24, 2564))));
                }

                // Drops three leading characters here instead of four, then appends a fixed suffix
                // after the remaining text.
                uri = Uri.parse(new StringBuilder(StringDecoder.decodeText(stringTable, 1645, 59, 1236)).append(tempAction.substring(3)).append(XorStringDecoder.decodeXor(stringTable, 1704, 30, 1768)).toString());
                intent = new Intent(HexKeyDecoder.decodeHex(stringTable, 1734, 26, 2303), uri);
                activity.startActivity(intent);
            } catch (Exception a) {
                if (a instanceof ActivityNotFoundException) {
                    // Same short-toast treatment as the first branch when no activity can handle
                    // the Intent.
                    String s = decrypt(HexKeyDecoder.decodeHex(stringTable, 1760, 44, 944));
                    Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, a.toString(), Toast.LENGTH_LONG).show();
                }
            }

        } else if (action.contains(decrypt(XorStringDecoder.decodeXor(stringTable, 1804, 24, 416)))) {
            try {
                if (action.contains(decrypt(CharTableDecoder.decodeChars(stringTable, 1828, 24, 866)))) {

                    // Same separator handling again, with this branch's own markers.
                    String s = action.substring(action.indexOf(decrypt(StringDecoder.decodeText(stringTable, 1852, 24, 482))) + 2);
                    Toast.makeText(activity, s, Toast.LENGTH_LONG).show();

                    tempAction = action.substring(0, action.indexOf(decrypt(CharTableDecoder.decodeChars(stringTable, 1876, 24, 3228))));
                }

                // Drops four leading characters and appends a fixed suffix, like the second branch
                // but with other table strings.
                uri = Uri.parse(new StringBuilder(CharTableDecoder.decodeChars(stringTable, 1900, 35, 3029)).append(tempAction.substring(4))
                        .append(XorStringDecoder.decodeXor(stringTable, 1935, 23, 2262)).toString());
                intent = new Intent(XorStringDecoder.decodeXor(stringTable, 1958, 26, 1535), uri);
                activity.startActivity(intent);
            } catch (Exception a) {
                if (a instanceof ActivityNotFoundException) {
                    // The message for a missing handler is decrypted from a table string of its
                    // own.
                    String s = decrypt(XorStringDecoder.decodeXor(stringTable, 1984, 44, 327));
                    Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, a.toString(), Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    /**
     * Derives a key from a fixed password and salt with SecretKeyFactory, then decrypts Base64
     * input with a fixed IV. The key is derived again on every call, and loadNotice alone makes
     * dozens of calls. Any failure, such as input that is not Base64, a bad block or bad padding,
     * leaves dst null, and the input is returned unchanged, so callers cannot tell decrypted text
     * from text that was passed through.
     */
    private static String decrypt(String src) {
        byte[] dst = null;

        try {
            // PBEKeySpec takes the password characters, the salt bytes, an iteration count of 5
            // and a key length of 256 bits.
            SecretKey keyOrg = SecretKeyFactory.getInstance(CharTableDecoder.decodeChars(stringTable, 2028, 18, 2849))
                    .generateSecret(new PBEKeySpec(
                            CharTableDecoder.decodeChars(stringTable, 2046, 4, 2504).toCharArray(),
                            HexKeyDecoder.decodeHex(stringTable, 2050, 8, 2463)
                                    .getBytes(XorStringDecoder.decodeXor(stringTable, 2058, 5, 1556)),
                            5,
                            256));

            // Rewraps the derived bytes as a plain key whose algorithm name comes from the table,
            // so Cipher.init accepts it for the transformation below.
            SecretKey key = new SecretKeySpec(keyOrg.getEncoded(), StringDecoder.decodeText(stringTable, 2063, 3, 1152));

            // The transformation string comes from the table; Cipher.getInstance throws if the
            // provider does not support it, and decrypt then returns src.
            Cipher cipher = Cipher.getInstance(XorStringDecoder.decodeXor(stringTable, 2066, 20, 1786));
            // The IV is the byte form, in the charset named by the table, of a fixed table string;
            // its length has to match the cipher's block size or init throws.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(
                    XorStringDecoder.decodeXor(stringTable, 2086, 16, 2814)
                            .getBytes(XorStringDecoder.decodeXor(stringTable, 2102, 5, 1563))
            ));

            // Base64.DEFAULT accepts input with or without line breaks.
            dst = cipher.doFinal(Base64.decode(src, Base64.DEFAULT));
        } catch (Exception e) {

        }

        // new String(dst) uses the platform default charset, which is UTF-8 on Android.
        return dst == null ? src : new String(dst);
    }

    /**
     * Opens one HttpURLConnection with a request method and header taken from the table, no
     * caching, no redirects and 20-second timeouts. Only an HTTP 200 response is read; any other
     * status returns an empty string. Exceptions from connecting or reading propagate to
     * loadNotice, and the connection is disconnected in every case.
     */
    private static String fetch(String manifestURL) throws Exception {

        HttpURLConnection connection;
        BufferedReader reader;
        InputStream inputStream;

        // sentence stays empty unless the response code is 200, which loadNotice treats as an
        // empty body.
        String sentence = "", str;

        StringBuffer stringBuffer = new StringBuffer();

        URL url = new URL(manifestURL);
        connection = (HttpURLConnection) url.openConnection();

        connection.setRequestMethod(CharTableDecoder.decodeChars(stringTable, 2112, 3, 790));
        // Turns off use of cached responses, so each call asks the server again.
        connection.setUseCaches(false);
        // Both timeouts are 20000 ms, that is 20 seconds, so a stalled server fails the load
        // within about that time for each phase.
        connection.setReadTimeout(20000);
        connection.setConnectTimeout(20000);

        // Redirects are not followed, so a 3xx response is not HTTP_OK and also produces an empty
        // string.
        connection.setInstanceFollowRedirects(false);

        // Adds one request header, whose name and value both come from the table.
        connection.setRequestProperty(StringDecoder.decodeText(stringTable, 2115, 10, 1237),
                HexKeyDecoder.decodeHex(stringTable, 2125, 145, 2293));

        try {
            // getResponseCode can throw IOException; the finally below still disconnects before
            // the exception reaches loadNotice.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                inputStream = connection.getInputStream();
                // The charset name for reading comes from the table; an unsupported name throws
                // UnsupportedEncodingException.
                reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decodeText(stringTable, 2270, 5, 1922)));

                // readLine drops line terminators, so the lines are joined with no separator.
                // Anything later parsed from this body cannot depend on line breaks.
                try {
                    while ((str = reader.readLine()) != null) stringBuffer.append(str);
                } finally {
                    // Closing in finally releases the stream even if a read fails partway through.
                    reader.close();
                }

                // The joined body passes through AES.getContent and then AES.decryptData; the
                // result is the text loadNotice searches for markers.
                sentence = AES.decryptData(AES.getContent(stringBuffer.toString()));

            }
        } finally {
            // Runs whether or not reading succeeded, so the connection is always released.
            connection.disconnect();
        }

        return sentence;

    }

    /**
     * Serves all three buttons of the dialog built in onPostExecute. Each action string is trimmed
     * and tested against decrypted prefixes in a fixed order, and the first match wins. The
     * matches can set a field found on the dialog's superclass to true, finish the Activity and
     * kill the process, toast a message and store savedValue before setting that field, open a URI
     * taken from the action, toast the action minus two characters, or pass a short-prefixed
     * action to openLink.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri;
        Intent intent;
        Field field;

        String tempPositive, tempNeutral, tempNegative;

        // All three actions are trimmed on every click. They are empty rather than null when their
        // keys were missing, because extractBetween returns an empty string.
        tempPositive = NoticeResult.positiveAction.trim();
        tempNegative = NoticeResult.negativeAction.trim();
        tempNeutral = NoticeResult.neutralAction.trim();

        // Each case runs its own chain of prefix tests; an action that matches nothing does
        // nothing.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (tempPositive.startsWith(decrypt(CharTableDecoder.decodeChars(stringTable, 2275, 24, 2479)))) {

                    try {
                        // The field is looked up on the direct superclass of the dialog's runtime
                        // class, so this depends on that class hierarchy. A missing field throws
                        // NoSuchFieldException, which is shown as a toast.
                        field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decodeText(stringTable, 2299, 8, 1950));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempPositive.startsWith(decrypt(StringDecoder.decodeText(stringTable, 2307, 24, 2324)))) {

                    try {
                        // The Activity finishes first, then the process kills itself. System.exit
                        // is reached only if killProcess returns.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempPositive.startsWith(decrypt(HexKeyDecoder.decodeHex(stringTable, 2331, 24, 2333)))) {

                    try {
                        // The toast shows the text from two characters past where the separator
                        // starts.
                        if (tempPositive.contains(decrypt(XorStringDecoder.decodeXor(stringTable, 2355, 24, 3260)))) {
                            Toast.makeText(activity, tempPositive.substring(tempPositive.indexOf(decrypt(XorStringDecoder.decodeXor(stringTable, 2379, 24, 650))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // apply queues the preference write and returns without waiting for it to
                        // reach storage.
                        preferences.edit().putString(HexKeyDecoder.decodeHex(stringTable, 2403, 9, 2089), NoticeResult.savedValue).apply();

                        // Sets the same kind of superclass field as the first branch, but only
                        // after savedValue has been stored.
                        field = dialog.getClass().getSuperclass().getDeclaredField(XorStringDecoder.decodeXor(stringTable, 2412, 8, 2252));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempPositive.startsWith(decrypt(HexKeyDecoder.decodeHex(stringTable, 2420, 24, 1264)))) {

                    try {
                        if (tempPositive.contains(decrypt(HexKeyDecoder.decodeHex(stringTable, 2444, 24, 2218)))) {
                            Toast.makeText(activity, tempPositive.substring(tempPositive.indexOf(decrypt(HexKeyDecoder.decodeHex(stringTable, 2468, 24, 3135))) + 2), Toast.LENGTH_LONG).show();
                            // Cuts the action down to the part before the separator, so the toast
                            // text is not parsed as part of the URI.
                            tempPositive = tempPositive.substring(0, tempPositive.indexOf(decrypt(XorStringDecoder.decodeXor(stringTable, 2492, 24, 3049))));
                        }

                        // If the action contains a table marker, the URI is the text between two
                        // characters past the last occurrence of one marker and the last
                        // occurrence of another. Example: with those at indexes 5 and 20,
                        // substring(7, 20) is used. Otherwise, everything after the first two
                        // characters is used. When the closing marker is missing or comes first,
                        // substring throws, and the catch shows a toast.
                        uri = Uri.parse(tempPositive.contains(StringDecoder.decodeText(stringTable, 2516, 5, 1996)) ?
                                tempPositive.substring(tempPositive.lastIndexOf(HexKeyDecoder.decodeHex(stringTable, 2547, 2, 1774)) + 2,
                                        tempPositive.lastIndexOf(XorStringDecoder.decodeXor(stringTable, 2549, 4, 2421))) : tempPositive.substring(2));

                        // The Intent action string comes from the table.
                        intent = new Intent(StringDecoder.decodeText(stringTable, 2521, 26, 3247), uri);
                        activity.startActivity(intent);

                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempPositive.startsWith(decrypt(CharTableDecoder.decodeChars(stringTable, 2553, 24, 1891)))) {

                    try {
                        // Shows all but the first two characters, so ab hello becomes a space
                        // followed by hello.
                        Toast.makeText(activity, tempPositive.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempPositive.startsWith(StringDecoder.decodeText(stringTable, 2577, 2, 1121))
                        || tempPositive.startsWith(CharTableDecoder.decodeChars(stringTable, 2579, 2, 2247)))
                    openLink(tempPositive);
                // Actions that match none of the tests above fall through here with no effect from
                // this method.
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Mirrors the positive case with the negative action and its own decrypted
                // markers, tested in the same order.
                if (tempNegative.startsWith(decrypt(StringDecoder.decodeText(stringTable, 2581, 24, 654)))) {

                    try {
                        // Same reflective field write as the positive case, looked up by a field
                        // name from the table.
                        field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decodeText(stringTable, 2605, 8, 1538));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (tempNegative.startsWith(decrypt(CharTableDecoder.decodeChars(stringTable, 2613, 24, 1988)))) {

                    try {
                        // Same exit sequence as the positive case.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempNegative.startsWith(decrypt(HexKeyDecoder.decodeHex(stringTable, 2637, 24, 1357)))) {

                    try {
                        if (tempNegative.contains(decrypt(XorStringDecoder.decodeXor(stringTable, 2661, 24, 1157)))) {
                            Toast.makeText(activity, tempNegative.substring(tempNegative.indexOf(decrypt(CharTableDecoder.decodeChars(stringTable, 2685, 24, 1814))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Stores savedValue just as the positive case does, under a key read from
                        // another slice of the table.
                        preferences.edit().putString(HexKeyDecoder.decodeHex(stringTable, 2709, 9, 1878), NoticeResult.savedValue).apply();

                        field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decodeText(stringTable, 2718, 8, 1394));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempNegative.startsWith(decrypt(CharTableDecoder.decodeChars(stringTable, 2726, 24, 3139)))) {

                    try {
                        if (tempNegative.contains(decrypt(StringDecoder.decodeText(stringTable, 2750, 24, 2392)))) {
                            Toast.makeText(activity, tempNegative.substring(tempNegative.indexOf(decrypt(XorStringDecoder.decodeXor(stringTable, 2774, 24, 2664))) + 2), Toast.LENGTH_LONG).show();
                            // As in the positive case, only the text before the separator is used
                            // for the URI.
                            tempNegative = tempNegative.substring(0, tempNegative.indexOf(decrypt(CharTableDecoder.decodeChars(stringTable, 2798, 24, 1912))));
                        }

                        // Same choice of URI as the positive case, using this case's own table
                        // markers.
                        uri = Uri.parse(tempNegative.contains(XorStringDecoder.decodeXor(stringTable, 2822, 5, 530)) ?
                                tempNegative.substring(tempNegative.lastIndexOf(StringDecoder.decodeText(stringTable, 2853, 2, 1602)) + 2,
                                        tempNegative.lastIndexOf(XorStringDecoder.decodeXor(stringTable, 2855, 4, 482))) : tempNegative.substring(2));

                        intent = new Intent(StringDecoder.decodeText(stringTable, 2827, 26, 2296), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempNegative.startsWith(decrypt(XorStringDecoder.decodeXor(stringTable, 2859, 24, 473)))) {

                    try {
                        // Same two-character cut as the positive case.
                        Toast.makeText(activity, tempNegative.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempNegative.startsWith(StringDecoder.decodeText(stringTable, 2883, 2, 860))
                        || tempNegative.startsWith(StringDecoder.decodeText(stringTable, 2885, 2, 1007))) openLink(tempNegative);
                // Unmatched negative actions end here with no effect from this method.
                break;

            case DialogInterface.BUTTON_NEUTRAL:
                // Mirrors the positive case with the neutral action, keeping the same order of
                // tests.
                if (tempNeutral.startsWith(decrypt(XorStringDecoder.decodeXor(stringTable, 2887, 24, 2618)))) {
                    try {

                        field = dialog.getClass().getSuperclass().getDeclaredField(CharTableDecoder.decodeChars(stringTable, 2911, 8, 2222));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (tempNeutral.startsWith(decrypt(CharTableDecoder.decodeChars(stringTable, 2919, 24, 1339)))) {
                    try {
                        // Same exit sequence as the other two cases.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempNeutral.startsWith(decrypt(StringDecoder.decodeText(stringTable, 2943, 24, 2647)))) {
                    try {
                        if (tempNeutral.contains(decrypt(CharTableDecoder.decodeChars(stringTable, 2967, 24, 2418)))) {
                            Toast.makeText(activity, tempNeutral.substring(tempNeutral.indexOf(decrypt(HexKeyDecoder.decodeHex(stringTable, 2991, 24, 2707))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Stores savedValue, like the other cases, before setting the dialog
                        // field.
                        preferences.edit().putString(XorStringDecoder.decodeXor(stringTable, 3015, 9, 756), NoticeResult.savedValue).apply();

                        field = dialog.getClass().getSuperclass().getDeclaredField(CharTableDecoder.decodeChars(stringTable, 3024, 8, 1215));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempNeutral.startsWith(decrypt(HexKeyDecoder.decodeHex(stringTable, 3032, 24, 1123)))) {
                    try {
                        if (tempNeutral.contains(decrypt(StringDecoder.decodeText(stringTable, 3056, 24, 2410)))) {
                            Toast.makeText(activity, tempNeutral.substring(tempNeutral.indexOf(decrypt(CharTableDecoder.decodeChars(stringTable, 3080, 24, 2888))) + 2), Toast.LENGTH_LONG).show();
                            // Trims the neutral action to the part before the separator.
                            tempNeutral = tempNeutral.substring(0, tempNeutral.indexOf(decrypt(HexKeyDecoder.decodeHex(stringTable, 3104, 24, 476))));
                        }

                        // Same URI selection rule as the other cases, with this case's table
                        // markers.
                        uri = Uri.parse(tempNeutral.contains(CharTableDecoder.decodeChars(stringTable, 3128, 5, 382)) ?
                                tempNeutral.substring(tempNeutral.lastIndexOf(HexKeyDecoder.decodeHex(stringTable, 3159, 2, 2454)) + 2,
                                        tempNeutral.lastIndexOf(HexKeyDecoder.decodeHex(stringTable, 3161, 4, 1768))) : tempNeutral.substring(2));

                        intent = new Intent(CharTableDecoder.decodeChars(stringTable, 3133, 26, 591), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempNeutral.startsWith(decrypt(XorStringDecoder.decodeXor(stringTable, 3165, 24, 2115)))) {

                    try {
                        // Same two-character cut as the other cases.
                        Toast.makeText(activity, tempNeutral.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (tempNeutral.startsWith(HexKeyDecoder.decodeHex(stringTable, 3189, 2, 2409))
                        || tempNeutral.startsWith(StringDecoder.decodeText(stringTable, 3191, 2, 1180))) openLink(tempNeutral);
                // Unmatched neutral actions end here with no effect from this method.
                break;
        }
    }

    /**
     * Only calls super, so nothing is prepared on the UI thread before the download starts.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the background thread. The cast holds because show and showAlways pass a String[];
     * the result, null on any failure, goes to onPostExecute.
     */
    @Override
    public Object doInBackground(Object[] objects) {
        return loadNotice((String[]) objects);
    }

    /**
     * Receives the exceptions posted by publishProgress from loadNotice, extractBetween and
     * onPostExecute, and only the first element is read. A dialog appears only when logFlg is set
     * and the trace is not empty. Its positive button hands this task and the trace to
     * ErrorReportListener, and its negative button has no listener.
     */
    @Override
    public void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);

        final Exception e = (Exception) values[0];
        // Log.getStackTraceString returns an empty string for null, and also for a chain
        // containing UnknownHostException, so those cases produce no dialog.
        final String stacktrace = Log.getStackTraceString(e);

        if (logFlg && values != null && e != null && !stacktrace.isEmpty())
            new AlertDialog.Builder(activity).setTitle(decrypt(XorStringDecoder.decodeXor(stringTable, 3357, 24, 3223)))
                    .setMessage(stacktrace)
                    .setPositiveButton(StringDecoder.decodeText(stringTable, 3381, 2, 2029), new ErrorReportListener(this, stacktrace))
                    .setNegativeButton(StringDecoder.decodeText(stringTable, 3383, 2, 1199), null).create().show();
    }

    /**
     * Gives other classes the Activity from the most recent show or showAlways call; it is null
     * before either has run.
     */
    public static Activity getActivity() {
        return activity;
    }

    /**
     * Wraps key in fixed table strings to form a start tag and an end tag, then returns the text
     * of NoticeResult.content between the first start tag and the first end tag. Example: with
     * start tag S and end tag E, content …S value E… gives value. It returns an empty string for a
     * blank key or a missing start tag. Because the end tag is searched from the beginning of
     * content, an end tag that is missing or placed before the start tag makes substring throw;
     * that is reported and also gives an empty string.
     */
    private final String extractBetween(String key) {
        String result = "";

        try {
            // The blank-key check comes before any use of content, so an undecryptable empty key
            // costs no search.
            if (key == null || key.trim().isEmpty()) return result;

            String startKey = XorStringDecoder.decodeXor(stringTable, 2107, 1, 628) + key + CharTableDecoder.decodeChars(stringTable, 2108, 1, 3272);
            String endKey = XorStringDecoder.decodeXor(stringTable, 2109, 2, 3002) + key + CharTableDecoder.decodeChars(stringTable, 2111, 1, 1240);

            // Reads the static content, so loadNotice must set it before the first call.
            int iStart = NoticeResult.content.indexOf(startKey);
            if (iStart == -1) return result;

            // Starts after the full start tag: with the tag at index 10 and 8 characters long, the
            // value begins at index 18.
            result = NoticeResult.content.substring(startKey.length() + iStart, NoticeResult.content.indexOf(endKey));
        } catch (Exception e) {
            // Reports the failure but still lets the caller continue with an empty value.
            publishProgress(new Exception[]{e});
            result = "";
        }

        return result;

    }

    /**
     * Runs on the UI thread with the result of loadNotice. It decides whether to show anything,
     * picks a theme, adds the requested buttons with this object as listener, and shows the
     * dialog. Only after show does it apply the optional reflective reset and the title, message
     * and button colours, each guarded so that one failure skips only its own step.
     */
    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);

        NoticeResult result = (NoticeResult) o;
        AlertDialog.Builder builder;

        // && binds tighter than ||, so nothing is shown when the result is null, when kind equals
        // a fixed string, or when link starts with a fixed character and savedValue equals
        // storedVersion. Example: if link does not start with that character, the dialog appears
        // even when the versions match.
        if (result == null
                || result.kind.equals(XorStringDecoder.decodeXor(stringTable, 3193, 1, 2453))
                || result.link.startsWith(CharTableDecoder.decodeChars(stringTable, 3194, 1, 794))
                && NoticeResult.savedValue.equals(NoticeResult.storedVersion)
                ) return;

        // The first, second and fifth comparisons are case-sensitive and the third and fourth are
        // not. The numbers 1 to 5 passed to the Builder match AlertDialog's THEME_ constants, from
        // THEME_TRADITIONAL at 1 to THEME_DEVICE_DEFAULT_LIGHT at 5. Any other style uses the
        // default theme.
        String style = result.style;
        // This local copy hides the static field for the rest of the method.
        Activity activity = NoticeTask.activity;

        if (style.equals(decrypt(StringDecoder.decodeText(stringTable, 3195, 24, 3032))))
            builder = new AlertDialog.Builder(activity, 5);
        else if (style.equals(decrypt(CharTableDecoder.decodeChars(stringTable, 3261, 24, 2067))))
            builder = new AlertDialog.Builder(activity, 4);
        else if (style.equalsIgnoreCase(decrypt(HexKeyDecoder.decodeHex(stringTable, 3285, 24, 937))))
            builder = new AlertDialog.Builder(activity, 3);
        else if (style.equalsIgnoreCase(decrypt(CharTableDecoder.decodeChars(stringTable, 3309, 24, 907))))
            builder = new AlertDialog.Builder(activity, 2);
        else if (style.equals(decrypt(XorStringDecoder.decodeXor(stringTable, 3333, 24, 1609))))
            builder = new AlertDialog.Builder(activity, 1);
        else builder = new AlertDialog.Builder(activity);

        // Html.fromHtml renders markup in the title and message, so the manifest can format them.
        builder.setTitle(Html.fromHtml(result.title))
                .setMessage(Html.fromHtml(result.message));

        // Each button is added unless its flag equals a fixed string, and this object's onClick
        // handles all three buttons.
        if (!result.hasPositive.equals(HexKeyDecoder.decodeHex(stringTable, 3219, 1, 2542)))
            builder.setPositiveButton(result.positiveLabel, this);
        if (!result.hasNegative.equals(StringDecoder.decodeText(stringTable, 3220, 1, 2640)))
            builder.setNegativeButton(result.negativeLabel, this);
        if (!result.hasNeutral.equals(HexKeyDecoder.decodeHex(stringTable, 3221, 1, 1365)))
            builder.setNeutralButton(result.neutralLabel, this);

        // create must run first, because the window settings below act on the dialog object it
        // returns.
        AlertDialog dialog = builder.create();
        // Only a tap outside the dialog is blocked; setCancelable is not called, so the back key
        // can still cancel the dialog.
        if (result.cancelable.equals(XorStringDecoder.decodeXor(stringTable, 3222, 1, 1612)))
            dialog.setCanceledOnTouchOutside(false);
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        if (result.dim.equals(HexKeyDecoder.decodeHex(stringTable, 3223, 1, 438)))
            dialog.getWindow().setDimAmount(0);
        // The colour steps below come after show because getButton can return null until the
        // dialog has been fully created.
        dialog.show();

        // When the flag matches, the same kind of superclass field that onClick sets to true is
        // set to false here.
        if (result.reflectFlag.equals(StringDecoder.decodeText(stringTable, 3224, 1, 586))) {
            try {
                Field field = dialog.getClass().getSuperclass().getDeclaredField(HexKeyDecoder.decodeHex(stringTable, 3225, 8, 1969));
                field.setAccessible(true);
                field.set(dialog, false);
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
        }

        try {
            // Reads AlertDialog's private field by a name from the table, then two TextView fields
            // inside that object. This depends on the framework's internal field names, and any
            // lookup failure is reported.
            Field field = AlertDialog.class.getDeclaredField(HexKeyDecoder.decodeHex(stringTable, 3233, 6, 1373));
            field.setAccessible(true);
            Object mAlert = field.get(dialog);

            field = mAlert.getClass().getDeclaredField(XorStringDecoder.decodeXor(stringTable, 3239, 10, 3216));
            field.setAccessible(true);
            TextView mTitle = (TextView) field.get(mAlert);
            // The null check skips colouring when the view is absent. Color.parseColor throws
            // IllegalArgumentException for a value it cannot parse, including an empty one, which
            // is reported.
            if (mTitle != null) mTitle.setTextColor(Color.parseColor(result.titleColor));

            field = mAlert.getClass().getDeclaredField(XorStringDecoder.decodeXor(stringTable, 3249, 12, 2251));
            field.setAccessible(true);
            TextView mMessage = (TextView) field.get(mAlert);
            if (mMessage != null) mMessage.setTextColor(Color.parseColor(result.messageColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        try {
            // Each button has its own try, so a missing button, which causes a
            // NullPointerException, or a bad colour affects only that button.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(result.positiveColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        try {
            // An absent negative button makes getButton return null; the resulting exception is
            // reported and the other buttons are still coloured.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(result.negativeColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        try {
            // Same per-button guard for the neutral button and its colour value.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(result.neutralColorValue));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

    }
}
