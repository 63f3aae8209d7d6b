/*
 * Downloads a notice page on a background thread, cuts a tagged block out of it and turns its
 * fields into an AlertDialog whose buttons run short text commands. show and showAlways store the
 * Activity and its preferences in static fields, may replace the argument with its Base64-decoded
 * form, then execute the task. doInBackground calls fetchNotice, which calls download, keeps the
 * block in static UpdateInfo.content and reads fields from it through extract. onPostExecute
 * builds and shows the dialog, and onClick dispatches the pressed button's command by prefix.
 * Background errors reach onProgressUpdate via publishProgress and are shown only when showErrors
 * is set.
 */
package jp.selvarel;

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
 * The raw AsyncTask type makes params, progress values and the result plain Object, so
 * doInBackground, onProgressUpdate and onPostExecute cast them back to String[], Exception[] and
 * UpdateInfo; the unchecked warnings that causes are suppressed here. The class is also its own
 * dialog click listener, so onPostExecute can pass this to every button it adds and onClick tells
 * the buttons apart by the which argument.
 */
@SuppressWarnings("unchecked")
public class NoticeTask extends AsyncTask
        implements DialogInterface.OnClickListener {

    /**
     * Default SharedPreferences of the last Activity given to show or showAlways. fetchNotice
     * reads savedVersion from it and onClick writes UpdateInfo.url into it. Because the field is
     * static, every task in the process shares whichever value was set last.
     */
    private static SharedPreferences prefs;
    /**
     * Last Activity passed to show or showAlways; it is assigned before execute so the background
     * step and the callbacks can use it for the PackageManager, for toasts, for starting intents
     * and as the dialog context. A later call replaces it for any task still running.
     */
    private static Activity activity;
    /**
     * Source of every string literal this class uses; decoder calls read a run of entries from it,
     * given a start index and a count. The runs follow on from one another: the call at start 0
     * takes 1 entry, the next starts at 1 and takes 3, the next starts at 4, and so on. Changing
     * one entry therefore changes only the string whose run covers that index, and inserting or
     * removing entries shifts all later start indexes.
     */
    private static final short[] encodedStrings = {2362, 2949, 2973, 2950, 3113, 3112, 3130, 3153, 3140, 1265, 1264, 1250, 1161,
            1180, 3324, 3324, 3320, 2840, 2869, 2241, 2254, 2244, 2258, 2255, 2249, 2244, 2190, 2255, 2259, 2190, 2273,
            2259, 2265, 2254, 2243, 2292, 2241, 2259, 2251, 535, 570, 550, 550, 546, 430, 434, 434, 438, 2021, 2020,
            2038, 1949, 1928, 2693, 2692, 2710, 2813, 2792, 2144, 2144, 2148, 2588, 2609, 626, 637, 631, 609, 636, 634,
            631, 573, 636, 608, 573, 594, 608, 618, 637, 624, 583, 626, 608, 632, 1505, 1484, 1488, 1488, 1492, 2620,
            2592, 2592, 2596, 3043, 3043, 3047, 1969, 1975, 1962, 1938, 1957, 1934, 2001, 1922, 1927, 1925, 2008, 1978,
            1965, 1939, 1975, 1944, 1926, 2006, 2006, 1931, 1922, 1939, 2008, 1964, 1928, 1937, 1967, 1953, 1971, 1965,
            1924, 1999, 1938, 1925, 1973, 1995, 1930, 1995, 1967, 1958, 1957, 1963, 1953, 2013, 1124, 1138, 1099, 1060,
            1119, 1124, 1145, 1098, 1143, 1109, 1151, 1093, 1148, 1099, 1146, 1139, 1064, 1093, 1118, 1060, 1124, 1107,
            1139, 1071, 1069, 1140, 1113, 1106, 1129, 1096, 1112, 1125, 1127, 1066, 1108, 1140, 1106, 1109, 1074, 1139,
            1145, 1145, 1124, 1129, 1118, 1148, 1139, 1097, 1095, 1103, 1110, 1098, 1105, 1109, 1134, 1148, 1112, 1105,
            1137, 1148, 1148, 1118, 1069, 1093, 634, 589, 630, 629, 632, 596, 605, 595, 588, 598, 621, 602, 596, 634,
            626, 635, 581, 592, 597, 559, 618, 557, 619, 588, 596, 590, 614, 548, 594, 635, 594, 621, 601, 585, 626,
            601, 586, 594, 557, 584, 628, 627, 556, 545, 1344, 1379, 1390, 1303, 1397, 1352, 1344, 1387, 1299, 1384,
            1371, 1391, 1388, 1353, 1344, 1402, 1358, 1352, 1377, 1299, 1355, 1352, 1348, 1390, 1385, 1293, 1380, 1383,
            1392, 1368, 1400, 1306, 1368, 1402, 1353, 1368, 1382, 1387, 1365, 1391, 1350, 1392, 1302, 1311, 524, 514,
            532, 575, 535, 513, 623, 537, 575, 611, 621, 628, 562, 611, 543, 513, 616, 528, 610, 527, 524, 620, 545,
            514, 530, 556, 616, 557, 617, 561, 624, 619, 618, 565, 573, 536, 523, 524, 568, 523, 542, 566, 569, 628,
            526, 570, 545, 541, 533, 536, 527, 522, 554, 558, 616, 628, 557, 628, 574, 566, 559, 616, 611, 557, 2263,
            2272, 2267, 2264, 2261, 2297, 2288, 2302, 2273, 2299, 2240, 2295, 2297, 2263, 2271, 2262, 2280, 2301, 2296,
            2178, 2247, 2176, 2246, 2273, 2297, 2275, 2251, 2185, 2303, 2262, 2303, 2240, 2292, 2276, 2271, 2292, 2279,
            2303, 2176, 2277, 2265, 2270, 2177, 2188, 1961, 1930, 1927, 2046, 1948, 1953, 1961, 1922, 2042, 1921, 1970,
            1926, 1925, 1952, 1961, 1939, 1959, 1953, 1928, 2042, 1954, 1953, 1965, 1927, 1920, 2020, 1933, 1934, 1945,
            1969, 1937, 2035, 1969, 1939, 1952, 1969, 1935, 1922, 1980, 1926, 1967, 1945, 2047, 2038, 32071, 32077, 440,
            -28459, 32502, 20373, 23060, 25836, 2943, 2817, 1396, 2195, 2265, 2241, 2190, 966, 1197, 1260, 1279, 1200,
            3119, 2543, 2481, 2465, 2547, 2547, 2556, 2541, 2203, 2245, 2261, 2201, 752, 729, 668, 668, 671, 751, 1681,
            1375, 1299, 1373, 1375, 1281, 1297, 1373, 1375, 1356, 1299, 1373, 2073, 2133, 2075, 2073, 2058, 2133, 2075,
            1554, 1537, 1610, 1607, 1624, 1552, 1554, 1610, 1607, 1624, 1552, 1962, 2036, 2020, 1960, 1380, 1399, 1320,
            1382, 1380, 1320, 1382, 3077, 3163, 3147, 3079, 3266, 3295, 3238, 3327, 3282, 3245, 3291, 3296, 3276, 3285,
            3315, 3293, 3318, 3238, 3233, 3310, 3233, 3286, 3322, 3277, 3324, 3269, 3241, 3241, 1207, 1197, 1184, 1204,
            1267, 1169, 1200, 1163, 1260, 1169, 1181, 1263, 1205, 1165, 1177, 1194, 1181, 1192, 1170, 1162, 1172, 1215,
            1253, 1253, 377, 265, 257, 314, 259, 352, 352, 307, 274, 315, 293, 293, 383, 303, 292, 262, 378, 285, 382,
            294, 297, 282, 374, 374, 507, 502, 510, 499, 496, 504, 457, 506, 493, 3079, 3184, 3180, 3130, 3124, 3126,
            3082, 3177, 3113, 3111, 3113, 3102, 3178, 3085, 3114, 3178, 3110, 3096, 3179, 3117, 3127, 3128, 3170, 3170,
            1055, 1024, 1068, 1062, 1115, 1025, 1057, 1114, 1117, 1066, 1084, 1118, 1052, 1052, 1034, 1054, 1084, 1027,
            1058, 1112, 1080, 1112, 1052, 1061, 1025, 1048, 1042, 1114, 1060, 1057, 1063, 1073, 1068, 1027, 1030, 1026,
            1037, 1057, 1092, 1026, 1068, 1056, 1062, 1110, 2037, 1995, 1946, 1946, 2011, 2005, 2038, 2022, 1946, 2039,
            2022, 2013, 2039, 2008, 1928, 1921, 2004, 2018, 1925, 2017, 2007, 2016, 1932, 1932, 630, 522, 623, 564, 568,
            572, 619, 543, 549, 566, 548, 570, 525, 527, 616, 532, 574, 561, 535, 630, 559, 525, 527, 521, 561, 566,
            619, 522, 551, 575, 612, 539, 521, 542, 562, 626, 525, 522, 569, 626, 560, 527, 516, 608, 1196, 1265, 1198,
            1194, 1197, 1239, 1260, 1228, 1243, 1248, 1258, 1271, 1224, 1279, 1272, 1267, 1245, 1276, 1267, 1227, 1272,
            1262, 1188, 1188, 2888, 2937, 2875, 2914, 2885, 2890, 2874, 2942, 2892, 2909, 2854, 2890, 2908, 2936, 2916,
            2912, 2907, 2912, 2914, 2888, 2864, 2926, 2868, 2868, 2071, 2065, 2086, 2083, 2150, 2071, 2103, 2105, 2065,
            2088, 2097, 2109, 2149, 2105, 2144, 2154, 2155, 2055, 2049, 2072, 2146, 2067, 2159, 2159, 1408, 1412, 1529,
            1508, 1459, 1426, 1507, 1420, 1529, 1415, 1422, 1432, 1444, 1519, 1467, 1518, 1510, 1443, 1420, 1426, 1452,
            1457, 1515, 1515, 778, 821, 828, 812, 825, 797, 791, 788, 816, 884, 773, 811, 877, 794, 791, 829, 876, 798,
            783, 813, 829, 782, 866, 866, 3151, 3111, 3127, 3083, 3095, 3084, 3118, 3101, 3149, 3128, 3077, 3148, 3151,
            3120, 3146, 3093, 3112, 3082, 3143, 3079, 3098, 3131, 3078, 3122, 3129, 3081, 3097, 3099, 3116, 3149, 3079,
            3149, 3124, 3116, 3152, 3090, 3086, 3134, 3151, 3124, 3146, 3118, 3096, 3138, 2306, 2376, 2312, 2399, 2428,
            2423, 2385, 2401, 2313, 2373, 2378, 2410, 2377, 2377, 2389, 2388, 2312, 2410, 2418, 2393, 2306, 2378, 2426,
            2373, 2408, 2400, 2424, 2423, 2397, 2407, 2310, 2400, 2304, 2428, 2309, 2386, 2335, 2399, 2399, 2377, 2394,
            2391, 2395, 2317, 1613, 1648, 1613, 1630, 1546, 1648, 1652, 1647, 1649, 1645, 1544, 1622, 1623, 1652, 1605,
            1549, 1660, 1652, 1623, 1645, 1607, 1556, 1660, 1629, 1646, 1625, 1643, 1543, 1662, 1640, 1643, 1614, 1659,
            1545, 1547, 1655, 1637, 1625, 1621, 1611, 1623, 1657, 1628, 1538, 2872, 2920, 2828, 2824, 2863, 2869, 2852,
            2843, 2826, 2824, 2862, 2825, 2929, 2921, 2854, 2856, 2933, 2871, 2864, 2867, 2832, 2831, 2915, 2915, 1627,
            1653, 1581, 1585, 1642, 1575, 1613, 1643, 1577, 1613, 1655, 1578, 1639, 1580, 1581, 1609, 1582, 1579, 1653,
            1638, 1657, 1622, 1647, 1638, 1643, 1642, 1607, 1583, 1631, 1622, 1578, 1647, 1654, 1653, 1638, 1636, 1614,
            1617, 1631, 1655, 1625, 1581, 1627, 1571, 2294, 2206, 2247, 2243, 2297, 2296, 2276, 2207, 2285, 2200, 2285,
            2271, 2268, 2199, 2284, 2250, 2245, 2278, 2243, 2272, 2294, 2292, 2255, 2295, 2285, 2292, 2240, 2279, 2202,
            2199, 2303, 2242, 2249, 2294, 2204, 2269, 2181, 2270, 2287, 2206, 2207, 2205, 2245, 2195, 1524, 1529, 1530,
            1486, 1415, 1532, 1530, 1521, 1524, 1492, 1422, 1476, 1524, 1499, 1418, 1494, 1429, 1490, 1486, 1496, 1420,
            1524, 1418, 1422, 1487, 1520, 1482, 1414, 1533, 1512, 1529, 1510, 1518, 1531, 1429, 1525, 1484, 1503, 1422,
            1510, 1510, 1425, 1523, 1411, 1808, 1817, 1793, 1798, 1830, 1835, 1834, 1819, 1809, 1797, 1818, 1802, 1884,
            1801, 1842, 1826, 1848, 1819, 1808, 1887, 1816, 1807, 1877, 1877, 2809, 2802, 2758, 2764, 2789, 2793, 2711,
            2792, 2757, 2712, 2763, 2779, 2769, 2709, 2807, 2761, 2757, 2806, 2802, 2805, 2776, 2705, 2800, 2799, 2784,
            2762, 2794, 2808, 2789, 2787, 2794, 2759, 2759, 2712, 2709, 2755, 2795, 2767, 2754, 2796, 2795, 2804, 2792,
            2716, 1970, 1940, 1975, 1933, 1964, 1997, 1974, 1950, 1931, 1957, 1936, 1957, 1970, 1929, 2007, 2006, 2004,
            1967, 2000, 1959, 2004, 1930, 1997, 2014, 1982, 1980, 1931, 1925, 1983, 1955, 1939, 1980, 1956, 1956, 1934,
            1980, 1948, 1936, 1931, 1962, 1963, 1972, 2014, 2011, 451, 491, 503, 436, 485, 470, 432, 467, 504, 426, 430,
            491, 470, 440, 432, 491, 453, 500, 464, 491, 475, 463, 493, 491, 450, 483, 430, 507, 500, 494, 503, 475,
            495, 480, 489, 438, 460, 441, 465, 435, 430, 426, 468, 444, 2356, 2313, 2318, 2316, 2367, 2318, 2341, 2351,
            2327, 2346, 2318, 2358, 2354, 2354, 2413, 2416, 2312, 2339, 2312, 2359, 2345, 2327, 2427, 2427, 2578, 2609,
            2616, 2625, 2620, 2571, 2618, 2625, 2626, 2626, 2597, 2581, 2615, 2561, 2561, 2590, 2592, 2564, 2624, 2595,
            2581, 2580, 2638, 2638, 2051, 2080, 2089, 2128, 2093, 2074, 2091, 2128, 2131, 2131, 2100, 2052, 2086, 2064,
            2064, 2063, 2097, 2069, 2129, 2098, 2052, 2053, 2143, 2143, 2049, 2082, 2091, 2130, 2095, 2072, 2089, 2130,
            2129, 2129, 2102, 2054, 2084, 2066, 2066, 2061, 2099, 2071, 2131, 2096, 2054, 2055, 2141, 2141, 1738, 1750,
            1750, 1734, 1751, 1742, 1693, 1672, 1672, 1732, 1734, 1749, 1731, 1672, 1748, 1743, 1736, 1744, 1784, 1751,
            1748, 1739, 1732, 1734, 1749, 1731, 1688, 1748, 1749, 1732, 1784, 1747, 1758, 1751, 1730, 1690, 1742, 1737,
            1747, 1730, 1749, 1737, 1734, 1739, 1665, 1748, 1736, 1746, 1749, 1732, 1730, 1690, 1748, 1743, 1734, 1749,
            1730, 1732, 1734, 1749, 1731, 1665, 1745, 1730, 1749, 1748, 1742, 1736, 1737, 1690, 1686, 1665, 1746, 1742,
            1737, 1690, 2082, 2093, 2087, 2097, 2092, 2090, 2087, 2157, 2090, 2093, 2103, 2086, 2093, 2103, 2157, 2082,
            2080, 2103, 2090, 2092, 2093, 2157, 2069, 2058, 2054, 2068, 1737, 1763, 1772, 1677, 1740, 1770, 1764, 1772,
            1739, 1695, 1684, 1685, 1740, 1681, 1781, 1748, 1731, 1745, 1744, 1776, 1767, 1781, 1729, 1783, 1737, 1680,
            1682, 1751, 1730, 1751, 1736, 1745, 1790, 1730, 1777, 1677, 1687, 1738, 1774, 1677, 1739, 1736, 1775, 1691,
            596, 588, 615, 618, 614, 607, 598, 615, 585, 592, 627, 617, 579, 594, 616, 594, 596, 565, 573, 591, 616,
            626, 568, 568, 1364, 1399, 1406, 1287, 1402, 1357, 1404, 1287, 1284, 1284, 1379, 1363, 1393, 1351, 1351,
            1368, 1382, 1346, 1286, 1381, 1363, 1362, 1288, 1288, 1484, 1519, 1510, 1439, 1506, 1493, 1508, 1439, 1436,
            1436, 1531, 1483, 1513, 1503, 1503, 1472, 1534, 1498, 1438, 1533, 1483, 1482, 1424, 1424, 2832, 2867, 2874,
            2883, 2878, 2825, 2872, 2883, 2880, 2880, 2855, 2839, 2869, 2819, 2819, 2844, 2850, 2822, 2882, 2849, 2839,
            2838, 2892, 2892, 2533, 2553, 2553, 2537, 2552, 2529, 2482, 2471, 2471, 2539, 2537, 2554, 2540, 2471, 2555,
            2528, 2535, 2559, 2519, 2552, 2555, 2532, 2539, 2537, 2554, 2540, 2487, 2555, 2554, 2539, 2519, 2556, 2545,
            2552, 2541, 2485, 2529, 2534, 2556, 2541, 2554, 2534, 2537, 2532, 2478, 2558, 2541, 2554, 2555, 2529, 2535,
            2534, 2485, 2489, 2478, 2557, 2529, 2534, 2485, 1455, 1514, 1512, 1531, 1517, 1494, 1533, 1520, 1529, 1516,
            1460, 1518, 1531, 1510, 1532, 1529, 1455, 1530, 1510, 1532, 1531, 1514, 1516, 1460, 1528, 1531, 1514, 1510,
            1517, 1516, 2098, 2109, 2103, 2081, 2108, 2106, 2103, 2173, 2106, 2109, 2087, 2102, 2109, 2087, 2173, 2098,
            2096, 2087, 2106, 2108, 2109, 2173, 2053, 2074, 2070, 2052, 1937, 1979, 1972, 2005, 1940, 1970, 1980, 1972,
            1939, 1991, 1996, 1997, 1940, 1993, 1965, 1932, 1947, 1929, 1928, 1960, 1983, 1965, 1945, 1967, 1937, 1992,
            1994, 1935, 1946, 1935, 1936, 1929, 1958, 1946, 1961, 2005, 1999, 1938, 1974, 2005, 1939, 1936, 1975, 1987,
            1210, 1210, 1254, 1258, 1207, 1270, 1224, 1224, 1217, 1260, 1238, 1225, 1232, 1264, 1233, 1227, 1267, 1263,
            1226, 1218, 1217, 1252, 1214, 1214, 2788, 2759, 2766, 2743, 2762, 2813, 2764, 2743, 2740, 2740, 2771, 2787,
            2753, 2807, 2807, 2792, 2774, 2802, 2742, 2773, 2787, 2786, 2744, 2744, 2002, 2033, 2040, 1921, 2044, 1995,
            2042, 1921, 1922, 1922, 2021, 2005, 2039, 1985, 1985, 2014, 2016, 1988, 1920, 2019, 2005, 2004, 1934, 1934,
            2927, 2892, 2885, 2876, 2881, 2934, 2887, 2876, 2879, 2879, 2904, 2920, 2890, 2940, 2940, 2915, 2909, 2937,
            2877, 2910, 2920, 2921, 2867, 2867, 1377, 1405, 1405, 1403, 1404, 1389, 1334, 1315, 1315, 1381, 1377, 1315,
            1391, 1380, 1389, 1400, 1331, 1391, 1380, 1389, 1400, 1363, 1400, 1397, 1404, 1385, 1329, 1403, 1404, 1389,
            1322, 1401, 1381, 1378, 1329, 1517, 1469, 1454, 1465, 1464, 1442, 1444, 1445, 1526, 1530, 1517, 1464, 1465,
            1448, 1428, 1471, 1458, 1467, 1454, 1526, 1468, 1454, 1449, 2452, 2459, 2449, 2439, 2458, 2460, 2449, 2523,
            2460, 2459, 2433, 2448, 2459, 2433, 2523, 2452, 2454, 2433, 2460, 2458, 2459, 2523, 2467, 2492, 2480, 2466,
            713, 739, 748, 653, 716, 746, 740, 748, 715, 671, 660, 661, 716, 657, 757, 724, 707, 721, 720, 752, 743,
            757, 705, 759, 713, 656, 658, 727, 706, 727, 712, 721, 766, 706, 753, 653, 663, 714, 750, 653, 715, 712,
            751, 667, 777, 795, 786, 797, 799, 875, 782, 816, 813, 817, 785, 820, 824, 826, 778, 785, 792, 872, 2446,
            2438, 2450, 2462, 1085, 1056, 1130, 1064, 1122, 1058, 1064, 1105, 1420, 1421, 1439, 1524, 1505, 683, 687,
            697, 2353, 2357, 2339, 2399, 2355, 2354, 2355, 2399, 2336, 2363, 2355, 2339, 2373, 2336, 2321, 2324, 2324,
            2329, 2334, 2327, 2144, 2059, 2075, 2067, 2055, 2068, 2171, 2057, 2079, 2145, 2062, 2074, 2062, 2075, 2131,
            2175, 2663, 2662, 2676, 2591, 2570, 12838, 13281, 13061, 802, 13660, 2797, 2799, 2814, 2312, 2350, 2360,
            2351, 2416, 2332, 2362, 2360, 2355, 2345, 2490, 2456, 2445, 2462, 2459, 2459, 2454, 2520, 2498, 2521, 2503,
            2519, 2527, 2462, 2471, 2463, 2456, 2457, 2450, 2508, 2519, 2466, 2508, 2519, 2484, 2471, 2466, 2519, 2462,
            2471, 2463, 2456, 2457, 2450, 2519, 2488, 2468, 2519, 2499, 2472, 2503, 2519, 2459, 2462, 2460, 2450, 2519,
            2490, 2454, 2452, 2519, 2488, 2468, 2519, 2479, 2508, 2519, 2450, 2457, 2522, 2434, 2436, 2526, 2519, 2486,
            2439, 2439, 2459, 2450, 2464, 2450, 2453, 2492, 2462, 2435, 2520, 2498, 2500, 2501, 2521, 2510, 2519, 2527,
            2492, 2495, 2467, 2490, 2491, 2523, 2519, 2459, 2462, 2460, 2450, 2519, 2480, 2450, 2452, 2460, 2456, 2526,
            2519, 2465, 2450, 2437, 2436, 2462, 2456, 2457, 2520, 2499, 2521, 2503, 2521, 2498, 2519, 2490, 2456, 2453,
            2462, 2459, 2450, 2520, 2511, 2486, 2501, 2510, 2500, 2519, 2468, 2454, 2449, 2454, 2437, 2462, 2520, 2497,
            2498, 2500, 2502, 2521, 2501, 2501, 2521, 2496, 2880, 2881, 2899, 2872, 2861, 2789, 2808, 2765, 2702, 2792,
            2790, 2789, 2792, 2804, 2759, 2758, 2702, 2777, 2704, 2702, 2812, 2764, 2773, 2771, 2700, 2703, 2814, 2690,
            2690, 3182, 3152, 3179, 3180, 3188, 3178, 3181, 3172, 317, 310, 268, 292, 302, 289, 288, 288, 301, 290, 304,
            270, 277, 288, 347, 283, 323, 351, 294, 310, 275, 293, 329, 329, 2552, 2513, 2556, 2515, 2500, 2524, 2532,
            2527, 2510, 2436, 2548, 2554, 2549, 2544, 2496, 2437, 2521, 2528, 2521, 2544, 2516, 2513, 2443, 2443, 2523,
            2552, 2545, 2440, 2549, 2498, 2547, 2440, 2443, 2443, 2540, 2524, 2558, 2504, 2504, 2519, 2537, 2509, 2441,
            2538, 2524, 2525, 2439, 2439, 1660, 1631, 1622, 1583, 1618, 1637, 1620, 1583, 1580, 1580, 1611, 1659, 1625,
            1647, 1647, 1648, 1614, 1642, 1582, 1613, 1659, 1658, 1568, 1568, 1093, 1096, 1088, 1101, 1102, 1094, 1143,
            1092, 1107, 1149, 1091, 1144, 1151, 1127, 1145, 1150, 1143, 1988, 2008, 1996, 2026, 1971, 2028, 2003, 2016,
            2003, 1993, 1977, 1987, 2002, 2001, 2040, 1995, 1997, 2024, 1991, 1994, 1977, 1984, 1980, 1980, 2505, 2538,
            2531, 2458, 2535, 2512, 2529, 2458, 2457, 2457, 2558, 2510, 2540, 2522, 2522, 2501, 2555, 2527, 2459, 2552,
            2510, 2511, 2453, 2453, 303, 268, 261, 380, 257, 310, 263, 380, 383, 383, 280, 296, 266, 316, 316, 291, 285,
            313, 381, 286, 296, 297, 371, 371, 1722, 1689, 1680, 1769, 1684, 1699, 1682, 1769, 1770, 1770, 1677, 1725,
            1695, 1705, 1705, 1718, 1672, 1708, 1768, 1675, 1725, 1724, 1766, 1766, 2538, 2544, 2535, 2532, 2495, 2217,
            2214, 2220, 2234, 2215, 2209, 2220, 2278, 2209, 2214, 2236, 2221, 2214, 2236, 2278, 2217, 2219, 2236, 2209,
            2215, 2214, 2278, 2206, 2177, 2189, 2207, 2641, 2637, 2382, 2397, 2323, 2380, 1506, 1473, 1480, 1457, 1484,
            1531, 1482, 1457, 1458, 1458, 1493, 1509, 1479, 1521, 1521, 1518, 1488, 1524, 1456, 1491, 1509, 1508, 1470,
            1470, 754, 754, 1439, 1439, 1070, 1075, 1030, 1093, 1059, 1069, 1070, 1059, 1087, 1036, 1037, 1093, 1042,
            1115, 1093, 1079, 1031, 1054, 1048, 1095, 1092, 1077, 1097, 1097, 2908, 2914, 2905, 2910, 2886, 2904, 2911,
            2902, 2278, 2285, 2263, 2303, 2293, 2298, 2299, 2299, 2294, 2297, 2283, 2261, 2254, 2299, 2176, 2240, 2200,
            2180, 2301, 2285, 2248, 2302, 2194, 2194, 1209, 1168, 1213, 1170, 1157, 1181, 1189, 1182, 1167, 1221, 1205,
            1211, 1204, 1201, 1153, 1220, 1176, 1185, 1176, 1201, 1173, 1168, 1226, 1226, 640, 675, 682, 723, 686, 665,
            680, 723, 720, 720, 695, 647, 677, 659, 659, 652, 690, 662, 722, 689, 647, 646, 732, 732, 1177, 1210, 1203,
            1226, 1207, 1152, 1201, 1226, 1225, 1225, 1198, 1182, 1212, 1162, 1162, 1173, 1195, 1167, 1227, 1192, 1182,
            1183, 1221, 1221, 1207, 1210, 1202, 1215, 1212, 1204, 1157, 1206, 1185, 1450, 1428, 1455, 1448, 1456, 1454,
            1449, 1440, 1640, 1652, 1632, 1606, 1567, 1600, 1663, 1612, 1663, 1637, 1557, 1647, 1662, 1661, 1620, 1639,
            1633, 1604, 1643, 1638, 1557, 1644, 1552, 1552, 784, 819, 826, 835, 830, 777, 824, 835, 832, 832, 807, 791,
            821, 771, 771, 796, 802, 774, 834, 801, 791, 790, 844, 844, 2627, 2656, 2665, 2576, 2669, 2650, 2667, 2576,
            2579, 2579, 2676, 2628, 2662, 2640, 2640, 2639, 2673, 2645, 2577, 2674, 2628, 2629, 2591, 2591, 303, 268,
            261, 380, 257, 310, 263, 380, 383, 383, 280, 296, 266, 316, 316, 291, 285, 313, 381, 286, 296, 297, 371,
            371, 3246, 3252, 3235, 3232, 3323, 1910, 1913, 1907, 1893, 1912, 1918, 1907, 1849, 1918, 1913, 1891, 1906,
            1913, 1891, 1849, 1910, 1908, 1891, 1918, 1912, 1913, 1849, 1857, 1886, 1874, 1856, 1361, 1357, 2334, 2317,
            2371, 2332, 2116, 2151, 2158, 2071, 2154, 2141, 2156, 2071, 2068, 2068, 2163, 2115, 2145, 2135, 2135, 2120,
            2166, 2130, 2070, 2165, 2115, 2114, 2072, 2072, 2739, 2739, 422, 422, 268, 273, 292, 359, 257, 271, 268,
            257, 285, 302, 303, 359, 304, 377, 359, 277, 293, 316, 314, 357, 358, 279, 363, 363, 505, 455, 508, 507,
            483, 509, 506, 499, 3006, 2997, 2959, 2983, 2989, 2978, 2979, 2979, 2990, 2977, 2995, 2957, 2966, 2979,
            3032, 2968, 3008, 3036, 2981, 2997, 2960, 2982, 3018, 3018, 735, 758, 731, 756, 739, 763, 707, 760, 745,
            675, 723, 733, 722, 727, 743, 674, 766, 711, 766, 727, 755, 758, 684, 684, 2757, 2790, 2799, 2710, 2795,
            2780, 2797, 2710, 2709, 2709, 2802, 2754, 2784, 2774, 2774, 2761, 2807, 2771, 2711, 2804, 2754, 2755, 2713,
            2713, 1641, 1610, 1603, 1594, 1607, 1648, 1601, 1594, 1593, 1593, 1630, 1646, 1612, 1658, 1658, 1637, 1627,
            1663, 1595, 1624, 1646, 1647, 1589, 1589, 2573, 2560, 2568, 2565, 2566, 2574, 2623, 2572, 2587, 506, 452,
            511, 504, 480, 510, 505, 496, 1566, 1538, 1558, 1584, 1641, 1590, 1545, 1594, 1545, 1555, 1635, 1561, 1544,
            1547, 1570, 1553, 1559, 1586, 1565, 1552, 1635, 1562, 1638, 1638, 2837, 2870, 2879, 2886, 2875, 2828, 2877,
            2886, 2885, 2885, 2850, 2834, 2864, 2822, 2822, 2841, 2855, 2819, 2887, 2852, 2834, 2835, 2889, 2889, 1729,
            1762, 1771, 1682, 1775, 1752, 1769, 1682, 1681, 1681, 1782, 1734, 1764, 1746, 1746, 1741, 1779, 1751, 1683,
            1776, 1734, 1735, 1693, 1693, 2156, 2127, 2118, 2111, 2114, 2165, 2116, 2111, 2108, 2108, 2139, 2155, 2121,
            2175, 2175, 2144, 2142, 2170, 2110, 2141, 2155, 2154, 2096, 2096, 1951, 1925, 1938, 1937, 1994, 2556, 2547,
            2553, 2543, 2546, 2548, 2553, 2483, 2548, 2547, 2537, 2552, 2547, 2537, 2483, 2556, 2558, 2537, 2548, 2546,
            2547, 2483, 2507, 2516, 2520, 2506, 2880, 2908, 3155, 3136, 3086, 3153, 728, 763, 754, 651, 758, 705, 752,
            651, 648, 648, 751, 735, 765, 715, 715, 724, 746, 718, 650, 745, 735, 734, 644, 644, 2837, 2837, 1270, 1270,
            23398, 23059, 1096, 1120, 1132, 1038, 1141, 1089, 1036, 1119, 1132, 1106, 1024, 1034, 1142, 1088, 1151,
            1121, 1109, 1035, 1134, 1135, 1034, 1103, 1029, 1029, 22258, 21668, 23120, 22299, 23647, 21540, 1045, 1067,
            1040, 1047, 1039, 1041, 1046, 1055, 1311, 1331, 1310, 1303, 1280, 1286, 3030, 3055, 3026, 3023, 3031, 3038,
            3053, 3026, 3038, 3020, 822, 790, 830, 808, 808, 826, 828, 830, 781, 818, 830, 812, 2745, 2745, 2705, 2745,
            2722, 2744, 2712, 2690, 2700, 2749, 2738, 2694, 2723, 2716, 2714, 2701, 2703, 2748, 2722, 2737, 2692, 2751,
            2805, 2805, 1321, 1300, 1386, 1387, 1341, 1295, 1399, 1289, 1321, 1307, 1296, 1285, 1324, 1301, 1325, 1296,
            1305, 1327, 1306, 1304, 1395, 1339, 1377, 1377, 1565, 1568, 1581, 1548, 1586, 1553, 1558, 1641, 1643, 1555,
            1549, 1643, 1545, 1552, 1563, 1547, 1599, 1550, 1538, 1645, 1544, 1583, 1637, 1637, 1462, 1458, 1435, 1466,
            1408, 1510, 1410, 1420, 1437, 1459, 1433, 1458, 1437, 1412, 1470, 1517, 1441, 1428, 1511, 1430, 1455, 1412,
            1512, 1512, 2686, 2679, 2686, 2645, 2642, 2642, 2684, 2674, 2667, 2563, 2574, 2655, 2669, 2570, 2679, 2658,
            2626, 2667, 2680, 2676, 2647, 2667, 2567, 2567, 21949, 24198, 23405, 25907};
    /**
     * Chooses whether onProgressUpdate shows an error dialog. show and showAlways set it from the
     * prefix of the final URL on every call, so a later call also changes it for a task that is
     * already running.
     */
    private static boolean showErrors = false;
    /**
     * One task built when the class loads. An AsyncTask can be executed only once and a second
     * execute throws IllegalStateException; the catch in show swallows that, so show starts at
     * most one fetch per class load, while showAlways builds a new task for every call.
     */
    private static NoticeTask instance = new NoticeTask();

    static {
        // Runs once when the class is first loaded and writes one debug log line whose tag and
        // text both come from the table.
        Log.d(StringDecoder.decode(encodedStrings, 0, 1, 2392),
                XorStringDecoder.decode(encodedStrings, 1, 3, 2995));
    }

    /**
     * Starts the single shared task, so repeated calls after the first do nothing visible. Every
     * exception in it is swallowed, so a bad argument or a failed check ends the call silently.
     */
    public static final void show(Activity activity, String noticeUrl) {
        // Both statics must be set before execute, because fetchNotice and the main-thread
        // callbacks read them rather than taking them as arguments.
        NoticeTask.activity = activity;
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // These defaults keep the argument unchanged when any step of the Base64 attempt throws,
        // such as input that is not valid Base64 or a charset name that is not recognized.
        String decoded = null;
        boolean contains = false;
        try {
            // Base64.decode with flag 0 uses the default alphabet and accepts line breaks; its
            // bytes are turned into text with a charset name read from the table.
            decoded = new String(
                        Base64.decode(noticeUrl.getBytes(HexKeyDecoder.decode(encodedStrings, 4, 5, 3196)),
                                0), StringDecoder.decode(encodedStrings, 9, 5, 1188));
            // The decoded text is only taken if it contains a marker read from the table, so text
            // that merely happens to be valid Base64 but lacks the marker leaves the argument as
            // it was.
            contains = decoded.contains(StringDecoder.decode(encodedStrings, 14, 3, 3208));
        } catch (Exception e) {
        }
        // The argument may be given Base64-encoded
        if (contains) {
            noticeUrl = decoded;
        }

        try {
            // The error dialog is enabled only for URLs with this prefix; every other URL turns it
            // off.
            if (noticeUrl.startsWith(StringDecoder.decode(encodedStrings, 17, 2, 2909))) {
                showErrors = true;
            } else {
                showErrors = false;
            }

            // Loading a class named by the table acts as a gate: if it cannot be found,
            // ClassNotFoundException skips execute and the catch below hides it, so no fetch
            // starts.
            Class.forName(StringDecoder.decode(encodedStrings, 19, 20, 2208));
            // The URL goes in as a one-element String[] after every occurrence of one table string
            // has been replaced with another, since String.replace replaces all matches. Passing a
            // String[] to execute makes that array the params object, so the cast in
            // doInBackground succeeds.
            NoticeTask.instance
                    .execute(new String[]{noticeUrl.replace(XorStringDecoder.decode(encodedStrings, 39, 5, 594),
                            HexKeyDecoder.decode(encodedStrings, 44, 4, 454))});
        } catch (Exception e) {
        }
    }

    /**
     * Same steps as show, but builds a new task on each call, so it can fetch and show the notice
     * any number of times. Tasks running at the same time still share the static activity, prefs,
     * showErrors and UpdateInfo fields, and the last writer wins.
     */
    public static final void showAlways(Activity activity, String noticeUrl) {
        NoticeTask.activity = activity;
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        String decoded = null;
        boolean contains = false;
        try {
            decoded = new String(
                        Base64.decode(noticeUrl.getBytes(XorStringDecoder.decode(encodedStrings, 48, 5, 1968)),
                                0), StringDecoder.decode(encodedStrings, 53, 5, 2768));
            // The marker that must appear in the decoded text is read from its own run of the
            // table, as are the charset names above.
            contains = decoded.contains(XorStringDecoder.decode(encodedStrings, 58, 3, 2068));
        } catch (Exception e) {
        }
        if (contains) {
            noticeUrl = decoded;
        }

        try {
            // Same error-dialog rule as in show, using a prefix read from a different run of the
            // table.
            if (noticeUrl.startsWith(CharTableDecoder.decode(encodedStrings, 61, 2, 2649))) {
                showErrors = true;
            } else {
                showErrors = false;
            }

            // As in show, the fetch starts only if the named class can be loaded; otherwise the
            // exception is swallowed.
            Class.forName(StringDecoder.decode(encodedStrings, 63, 20, 531));
            new NoticeTask()
                    .execute(new String[]{noticeUrl.replace(HexKeyDecoder.decode(encodedStrings, 83, 5, 1444),
                            StringDecoder.decode(encodedStrings, 88, 4, 2644))});
        } catch (Exception e) {
        }
    }

    /**
     * Returns a filled UpdateInfo or null. Every failure is reported through publishProgress
     * before null is returned, so onPostExecute never sees a half-built result. The page block and
     * several fields are written to static UpdateInfo members, which extract and onClick read
     * later.
     */
    private UpdateInfo fetchNotice(String[] urls) {
        UpdateInfo updateInfo = null;
        String _web;

        // Rejects a null or blank URL and one that lacks a required substring read from the table.
        // The null test comes first so trim is never called on null, and the reported message is
        // decrypted text followed by the URL, which prints as "null" in that case.
        if ((_web = urls[0]) == null
                || _web.trim().isEmpty() || !_web.contains(XorStringDecoder.decode(encodedStrings, 92, 3, 2967))) {
            publishProgress(new Exception[]{
                    new Exception(decrypt(StringDecoder.decode(encodedStrings, 95, 44, 2016))
                            + _web)}
            );
            return updateInfo;
        }

        try {
            // _web now holds the page text instead of the URL. Connection errors, timeouts and
            // decryption failures thrown by download are reported as they are.
            _web = download(_web);
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
            return updateInfo;
        }

        // download returns an empty string for any status other than 200, so a 404 or a redirect
        // ends here with this reported message rather than with an exception.
        if (_web == null || _web.trim().isEmpty()) {
            publishProgress(new Exception[]{
                    new Exception(decrypt(StringDecoder.decode(encodedStrings, 139, 64, 1053)))});
            return updateInfo;
        }

        try {
            // Both decrypted markers must appear somewhere in the page, or the exception below is
            // reported through the catch at the end and the result is null.
            if (!_web.contains(decrypt(XorStringDecoder.decode(encodedStrings, 203, 44, 540)))
                    || !_web.contains(decrypt(XorStringDecoder.decode(encodedStrings, 247, 44, 1314)))) {
                throw new Exception(decrypt(HexKeyDecoder.decode(encodedStrings, 291, 64, 603)));
            }

            updateInfo = new UpdateInfo();

            // END is the last occurrence of the closing marker, and START is the last occurrence
            // of the opening marker at or before END, because lastIndexOf with a start index
            // searches backwards from it. For a page "..A..B" with A at 2 and B at 5, START is 2
            // and END is 5. If END is -1, the backward search from -1 also returns -1, so the
            // check below catches both cases.
            int END = _web.lastIndexOf(decrypt(HexKeyDecoder.decode(encodedStrings, 355, 44, 2225)));
            int START = _web.lastIndexOf(decrypt(HexKeyDecoder.decode(encodedStrings, 399, 44, 1995)),
                    END);

            if (START == -1) {
                throw new Exception(CharTableDecoder.decode(encodedStrings, 443, 8, 408));
            }

            // The block from START up to, but not including, END becomes the static text extract
            // searches. The eight replace calls run in order, so a later pattern also matches text
            // produced by an earlier replacement.
            UpdateInfo.content = _web.substring(START, END)
                    .replace(XorStringDecoder.decode(encodedStrings, 451, 2, 2851),
                            CharTableDecoder.decode(encodedStrings, 453, 1, 1366))
                    .replace(CharTableDecoder.decode(encodedStrings, 454, 4, 2229),
                            CharTableDecoder.decode(encodedStrings, 458, 1, 1018))
                    .replace(XorStringDecoder.decode(encodedStrings, 459, 4, 1163),
                            CharTableDecoder.decode(encodedStrings, 463, 1, 3089))
                    .replace(HexKeyDecoder.decode(encodedStrings, 464, 7, 2515),
                            CharTableDecoder.decode(encodedStrings, 471, 4, 2215))
                    .replace(StringDecoder.decode(encodedStrings, 475, 6, 684),
                            StringDecoder.decode(encodedStrings, 481, 1, 1709))
                    .replace(CharTableDecoder.decode(encodedStrings, 482, 11, 1379),
                            HexKeyDecoder.decode(encodedStrings, 493, 7, 2085))
                    .replace(StringDecoder.decode(encodedStrings, 500, 11, 1582),
                            CharTableDecoder.decode(encodedStrings, 511, 4, 1942))
                    .replace(HexKeyDecoder.decode(encodedStrings, 515, 7, 1368),
                            HexKeyDecoder.decode(encodedStrings, 522, 4, 3129));

            // Each field is looked up by a tag name that decrypt takes from the table. A tag that
            // is missing from the block yields an empty string rather than an error.
            updateInfo.status = extract(decrypt(XorStringDecoder.decode(encodedStrings, 526, 24, 3220)));
            updateInfo.link = extract(decrypt(XorStringDecoder.decode(encodedStrings, 550, 24, 1240)));
            // url is static because onClick stores it in prefs after the task has finished, and
            // onPostExecute compares it with savedVersion.
            UpdateInfo.url = extract(decrypt(XorStringDecoder.decode(encodedStrings, 574, 24, 331)));

            // getPackageInfo throws NameNotFoundException only if the package is not installed;
            // that would land in the catch below and drop the whole result.
            String versionName = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionName;
            String defaultVersion = versionName != null && !versionName.isEmpty() ? versionName : "";
            // savedVersion falls back to the app's versionName, or to an empty string when
            // versionName is null or empty, if prefs holds nothing under the key read from the
            // table.
            UpdateInfo.savedVersion = prefs.getString(CharTableDecoder.decode(encodedStrings, 598, 9, 415), defaultVersion);

            // These flags and colors are only compared or parsed later in onPostExecute; a missing
            // tag leaves the field as an empty string, which Color.parseColor rejects, and that
            // failure is then reported there.
            updateInfo.lockDialog = extract(decrypt(HexKeyDecoder.decode(encodedStrings, 607, 24, 3167)));
            updateInfo.cancelable = extract(decrypt(HexKeyDecoder.decode(encodedStrings, 631, 44, 1131)));
            updateInfo.style = extract(decrypt(XorStringDecoder.decode(encodedStrings, 675, 24, 1969)));
            updateInfo.dimBackground = extract(decrypt(XorStringDecoder.decode(encodedStrings, 699, 44, 605)));
            updateInfo.title = extract(decrypt(XorStringDecoder.decode(encodedStrings, 743, 24, 1177)));
            updateInfo.titleColor = extract(decrypt(StringDecoder.decode(encodedStrings, 767, 24, 2825)));
            updateInfo.message = extract(decrypt(XorStringDecoder.decode(encodedStrings, 791, 24, 2130)));
            updateInfo.messageColor = extract(decrypt(CharTableDecoder.decode(encodedStrings, 815, 24, 1494)));
            updateInfo.positiveAction = extract(decrypt(CharTableDecoder.decode(encodedStrings, 839, 24, 863)));
            updateInfo.positiveLabel = extract(decrypt(XorStringDecoder.decode(encodedStrings, 863, 44, 3199)));
            updateInfo.positiveColor = extract(decrypt(XorStringDecoder.decode(encodedStrings, 907, 44, 2352)));
            // The three command strings are stored in static fields because onClick reads them
            // from UpdateInfo, not from the instance returned here.
            UpdateInfo.positiveCommand = extract(decrypt(XorStringDecoder.decode(encodedStrings, 951, 44, 1599)));
            updateInfo.negativeAction = extract(decrypt(StringDecoder.decode(encodedStrings, 995, 24, 2910)));
            updateInfo.negativeLabel = extract(decrypt(XorStringDecoder.decode(encodedStrings, 1019, 44, 1566)));
            updateInfo.negativeColor = extract(decrypt(HexKeyDecoder.decode(encodedStrings, 1063, 44, 2222)));
            UpdateInfo.negativeCommand = extract(decrypt(CharTableDecoder.decode(encodedStrings, 1107, 44, 1470)));
            updateInfo.neutralAction = extract(decrypt(CharTableDecoder.decode(encodedStrings, 1151, 24, 1896)));
            updateInfo.neutralLabel = extract(decrypt(HexKeyDecoder.decode(encodedStrings, 1175, 44, 2721)));
            updateInfo.neutralColor = extract(decrypt(XorStringDecoder.decode(encodedStrings, 1219, 44, 2022)));
            UpdateInfo.neutralCommand = extract(decrypt(HexKeyDecoder.decode(encodedStrings, 1263, 44, 385)));
        } catch (Exception e) {
            // Any failure between the marker check and the last field is reported here; static
            // UpdateInfo fields already written before the failure keep their new values.
            publishProgress(new Exception[]{e});

            // The partly filled instance is dropped, so onPostExecute receives null and shows no
            // notice.
            updateInfo = null;
        }

        return updateInfo;
    }

    // Returns the text that stands between the opening and the closing tag of the given key
    private final String extract(String word) {

        try {
            // An empty tag name gives an empty value without searching.
            if (word == null || word.trim().isEmpty()) {
                return "";
            }

            // The opening tag is one table string, the name, then another; the closing tag uses a
            // different leading string before the name. The value starts right after the whole
            // opening tag, so with an opening tag 3 characters long found at index 10, the value
            // begins at 13.
            String word1 = HexKeyDecoder.decode(encodedStrings, 2107, 1, 558) + word
                    + StringDecoder.decode(encodedStrings, 2108, 1, 1000);
            String word2 = XorStringDecoder.decode(encodedStrings, 2109, 2, 781)
                    + word
                    + StringDecoder.decode(encodedStrings, 2111, 1, 1365);
            // Only the first opening tag counts when the block holds the same name more than once.
            int start = UpdateInfo.content.indexOf(word1);
            if (start == -1) {
                return "";
            }
            // The end index is the first closing tag anywhere in the block, not the first one
            // after start. If the closing tag is missing, indexOf gives -1; if it comes before the
            // value, the end is lower than the start; either way substring throws
            // StringIndexOutOfBoundsException and the catch below reports it.
            word = UpdateInfo.content.substring(start + word1.length(),
                    UpdateInfo.content.indexOf(word2));

            return word;
        } catch (Exception e) {
            // The failure is reported and an empty string is returned, so one bad field does not
            // abort fetchNotice.
            publishProgress(new Exception[]{e});
        }
        return "";
    }

    /**
     * Decrypts Base64 text with a key derived from a password and a salt read from the table,
     * using 5 iterations and a 256-bit key length. The key is derived again on every call. If
     * anything fails, such as input that is not Base64, a bad padding block or a missing
     * algorithm, the input is returned unchanged, so callers receive either the plaintext or their
     * own argument and cannot tell which.
     */
    private static String decrypt(String content) {

        byte[] bytes = null;
        try {
            SecretKeySpec key = new SecretKeySpec(
                    SecretKeyFactory.getInstance(XorStringDecoder.decode(encodedStrings, 2028, 18, 857))
                    .generateSecret(new PBEKeySpec(StringDecoder.decode(encodedStrings, 2046, 4, 2559).toCharArray(),
                    XorStringDecoder.decode(encodedStrings, 2050, 8, 1049).getBytes(XorStringDecoder.decode(encodedStrings, 2058,
                            5, 1497)), 5, 256)).getEncoded(), HexKeyDecoder.decode(encodedStrings, 2063, 3, 746));

            // Cipher.init with mode 2 is Cipher.DECRYPT_MODE. The IV is 16 table entries turned
            // into bytes with a charset name also read from the table.
            Cipher instance = Cipher.getInstance(StringDecoder.decode(encodedStrings, 2066, 20, 2416));
            instance.init(2, key, new IvParameterSpec(
                    StringDecoder.decode(encodedStrings, 2086, 16, 2086).getBytes(
                            XorStringDecoder.decode(encodedStrings, 2102, 5, 2610))));

            // Base64 flag 0 is the default alphabet. bytes stays null if this or any earlier step
            // throws, which selects the fallback below.
            bytes = instance.doFinal(Base64.decode(content, 0));
        } catch (Exception e) {}

        // The plaintext bytes are turned into a String with the platform default charset.
        return bytes != null ? new String(bytes) : content;
    }

    /**
     * Fetches the URL and returns its body after two AES steps, or an empty string when the status
     * is not 200. Errors thrown while connecting, reading or decrypting are passed to the caller,
     * while the finally block still closes the reader and the connection.
     */
    private static String download(final String strUrl) throws Exception {

        BufferedReader reader = null;
        InputStream re = null;
        String json = "";
        HttpURLConnection connection = (HttpURLConnection) new URL(strUrl).openConnection();
        // The request method, header name and header value all come from the table. Caches are off
        // and both timeouts are 20000 ms, so a stalled connect or read fails after 20 seconds.
        connection.setRequestMethod(XorStringDecoder.decode(encodedStrings, 2112, 3, 2730));
        connection.setUseCaches(false);
        connection.setReadTimeout(20000);
        connection.setConnectTimeout(20000);
        // Redirects are not followed, so a 3xx answer is not 200 and produces the empty result
        // that fetchNotice reports as an empty page.
        connection.setInstanceFollowRedirects(false);

        connection.setRequestProperty(XorStringDecoder.decode(encodedStrings, 2115, 10, 2397),
                XorStringDecoder.decode(encodedStrings, 2125, 145, 2551));

        try {
            if (connection.getResponseCode() == 200) {

                re = connection.getInputStream();
                // The body is decoded with a charset name read from the table.
                reader = new BufferedReader(new InputStreamReader(re,
                        CharTableDecoder.decode(encodedStrings, 2270, 5, 2837)));
                StringBuffer stringBuffer = new StringBuffer();
                String s;

                // readLine drops line breaks, so the lines are joined with nothing between them
                // before decryption.
                while ((s = reader.readLine()) != null) {
                    stringBuffer.append(s);
                }

                // The joined body first goes through AES.getContent and its result through
                // AES.decryptData; that result is the page text fetchNotice searches.
                return AES.decryptData(AES.getContent(stringBuffer.toString()));
            }
            // Reached for any status other than 200; json is still the empty string set at the
            // top.
            return json;
        } finally {
            // Closing the reader also closes the stream under it; disconnect runs whether or not a
            // body was read.
            if (reader != null) {
                reader.close();
            }
            connection.disconnect();
        }
    }

    @Override
    public void onPreExecute() {
        // Adds nothing to the base class behaviour.
        super.onPreExecute();
    }

    /**
     * Returns the static Activity, which onPostExecute uses as the dialog context.
     */
    public static Activity getActivity() {
        return activity;
    }

    /**
     * Runs on the main thread when a button is pressed. The pressed button's command is trimmed
     * and compared against prefixes in a fixed order, and only the first match runs. A command
     * that matches none of them does nothing here. Each branch catches its own failures and shows
     * them in a long toast.
     */
    @Override // DialogInterface.OnClickListener
    public void onClick(DialogInterface di, int which) {

        // All three commands are trimmed up front, although only the one for the pressed button is
        // used.
        String posCom = UpdateInfo.positiveCommand.trim();
        String negCom = UpdateInfo.negativeCommand.trim();
        String neuCom = UpdateInfo.neutralCommand.trim();
        Field declaredField = null;
        Uri uri = null;
        Intent intent = null;

        switch (which) {

            // The negative branch tests, in order: keep the dialog state, exit, store url and keep
            // the state, open a URI, show a toast, and finally two short prefixes that go to
            // openLink. The positive and neutral branches below follow the same order with their
            // own table runs.
            case DialogInterface.BUTTON_NEGATIVE :
                // Sets a private Boolean field on the dialog's superclass, named by the table, to
                // TRUE through reflection; for an AlertDialog that superclass is Dialog. The
                // effect depends on what that field controls there.
                if (negCom.startsWith(decrypt(CharTableDecoder.decode(encodedStrings, 2581, 24, 1140)))) {
                    try {
                        ((declaredField = di.getClass().getSuperclass()
                                .getDeclaredField(HexKeyDecoder.decode(encodedStrings, 2605, 8, 2865))))
                                .setAccessible(true);
                        declaredField.set(di, Boolean.TRUE);
                    } catch (Exception e) {
                        // A toast duration of 1 is Toast.LENGTH_LONG; the text is the exception's
                        // class and message.
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (negCom.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 2613, 24, 2223)))) {
                    try {
                        // finish closes the Activity, then killProcess ends the app's own process;
                        // System.exit(0) only runs if the process is still alive after that.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (negCom.startsWith(decrypt(CharTableDecoder.decode(encodedStrings, 2637, 24, 1271)))) {
                    try {
                        // When the command contains the separator, the toast shows the text
                        // starting two characters after the separator's start, so a separator at
                        // index 10 gives text from index 12 onward.
                        if (negCom.contains(decrypt(HexKeyDecoder.decode(encodedStrings, 2661, 24, 737)))) {
                            Toast.makeText(activity, negCom.substring(
                                    negCom.indexOf(decrypt(XorStringDecoder.decode(encodedStrings, 2685, 24, 1272)))+2), 1).show();
                        }
                        // Stores the current notice's url in prefs with apply, which writes in the
                        // background. A later fetchNotice reads savedVersion from prefs, and
                        // onPostExecute compares it with url to decide whether to show the notice
                        // again.
                        prefs.edit().putString(CharTableDecoder.decode(encodedStrings, 2709, 9, 1235), UpdateInfo.url).apply();
                        ((declaredField = di.getClass().getSuperclass()
                                .getDeclaredField(StringDecoder.decode(encodedStrings, 2718, 8, 1479))))
                                .setAccessible(true);
                        declaredField.set(di, Boolean.TRUE);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (negCom.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 2726, 24, 1581)))) {
                    try {
                        // A separator, if present, splits off a toast message and cuts the command
                        // before it, so only the part before the separator is parsed as a URI.
                        if (negCom.contains(decrypt(XorStringDecoder.decode(encodedStrings, 2750, 24, 881)))) {
                            Toast.makeText(activity, negCom.substring(
                                    negCom.indexOf(decrypt(HexKeyDecoder.decode(encodedStrings, 2774, 24, 2594)))+2), 1).show();

                            negCom = negCom.substring(0, negCom.indexOf(
                                    decrypt(StringDecoder.decode(encodedStrings, 2798, 24, 334))));
                        }

                        // Without the marker, the URI is the command minus its first two
                        // characters. With it, the URI runs from two characters past the last
                        // occurrence of one marker up to the last occurrence of another; with
                        // those at 3 and 20, characters 5 to 19 are used. An
                        // ActivityNotFoundException from startActivity lands in the catch as a
                        // toast.
                        negCom = !negCom.contains(HexKeyDecoder.decode(encodedStrings, 2822, 5, 3270))
                                ? negCom.substring(2) : negCom.substring(
                                        negCom.lastIndexOf(HexKeyDecoder.decode(encodedStrings, 2853, 2, 1395))+2,
                                        negCom.lastIndexOf(XorStringDecoder.decode(encodedStrings, 2855, 4, 2338)));

                        uri = Uri.parse(negCom);
                        intent = new Intent(StringDecoder.decode(encodedStrings, 2827, 26, 1815), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (negCom.startsWith(decrypt(CharTableDecoder.decode(encodedStrings, 2859, 24, 2085)))) {
                    try {
                        Toast.makeText(activity, negCom.substring(2), 1).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (negCom.startsWith(CharTableDecoder.decode(encodedStrings, 2883, 2, 2786))
                        || negCom.startsWith(HexKeyDecoder.decode(encodedStrings, 2885, 2, 471))) {

                    openLink(negCom);
                }
                break;
            // Same order of checks as the negative branch, against the positive command and its
            // own table runs.
            case DialogInterface.BUTTON_POSITIVE :
                // Sets the same kind of private Boolean on the dialog's superclass to TRUE,
                // through reflection.
                if (posCom.startsWith(decrypt(CharTableDecoder.decode(encodedStrings, 2275, 24, 2751)))) {
                    try {
                        ((declaredField = di.getClass().getSuperclass()
                                .getDeclaredField(XorStringDecoder.decode(encodedStrings, 2299, 8, 3075))))
                                .setAccessible(true);
                        declaredField.set(di, Boolean.TRUE);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (posCom.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2307, 24, 372)))) {
                    try {
                        // finish, then ends the process; System.exit(0) runs only if the process
                        // is still alive.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (posCom.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 2331, 24, 2486)))) {
                    try {
                        // The toast text starts two characters after the separator's start.
                        if (posCom.contains(decrypt(StringDecoder.decode(encodedStrings, 2355, 24, 2490)))) {
                            Toast.makeText(activity, posCom.substring(
                                    posCom.indexOf(decrypt(StringDecoder.decode(encodedStrings, 2379, 24, 1565)))+2), 1).show();
                        }
                        // Saves url under a key read from the table so a later run can compare it
                        // against savedVersion.
                        prefs.edit().putString(CharTableDecoder.decode(encodedStrings, 2403, 9, 1057), UpdateInfo.url).apply();
                        ((declaredField = di.getClass().getSuperclass()
                                .getDeclaredField(HexKeyDecoder.decode(encodedStrings, 2412, 8, 1040))))
                                .setAccessible(true);

                        declaredField.set(di, Boolean.TRUE);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (posCom.startsWith(decrypt(HexKeyDecoder.decode(encodedStrings, 2420, 24, 1921)))) {
                    try {
                        if (posCom.contains(decrypt(CharTableDecoder.decode(encodedStrings, 2444, 24, 2472)))) {
                            Toast.makeText(activity, posCom.substring(
                                    posCom.indexOf(decrypt(CharTableDecoder.decode(encodedStrings, 2468, 24, 334)))+2), 1).show();

                            posCom = posCom.substring(0, posCom.indexOf(
                                    decrypt(CharTableDecoder.decode(encodedStrings, 2492, 24, 1755))));
                        }

                        // With the marker, the URI lies between two characters past the last
                        // occurrence of one marker and the last occurrence of another; without it,
                        // the first two characters are dropped.
                        posCom = !posCom.contains(CharTableDecoder.decode(encodedStrings, 2516, 5, 2434))
                                ? posCom.substring(2) : posCom.substring(
                                        posCom.lastIndexOf(XorStringDecoder.decode(encodedStrings, 2547, 2, 2675))+2,
                                        posCom.lastIndexOf(XorStringDecoder.decode(encodedStrings, 2549, 4, 2418)));

                        uri = Uri.parse(posCom);
                        intent = new Intent(CharTableDecoder.decode(encodedStrings, 2521, 26, 2248), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (posCom.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2553, 24, 1411)))) {
                    try {
                        Toast.makeText(activity, posCom.substring(2), 1).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (posCom.startsWith(HexKeyDecoder.decode(encodedStrings, 2577, 2, 675))
                        || posCom.startsWith(CharTableDecoder.decode(encodedStrings, 2579, 2, 1518))) {

                    openLink(posCom);
                }
                break;
            // Same order of checks again, against the neutral command and its own table runs.
            case DialogInterface.BUTTON_NEUTRAL :
                // Sets a reflected Boolean field of the dialog's superclass to TRUE.
                if (neuCom.startsWith(decrypt(CharTableDecoder.decode(encodedStrings, 2887, 24, 342)))) {
                    try {
                        ((declaredField = di.getClass().getSuperclass()
                                .getDeclaredField(XorStringDecoder.decode(encodedStrings, 2911, 8, 404))))
                                .setAccessible(true);
                        declaredField.set(di, Boolean.TRUE);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (neuCom.startsWith(decrypt(HexKeyDecoder.decode(encodedStrings, 2919, 24, 3063)))) {
                    try {
                        // Ends the Activity and then the process.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (neuCom.startsWith(decrypt(HexKeyDecoder.decode(encodedStrings, 2943, 24, 657)))) {
                    try {
                        // The toast text is taken from two characters past the separator's start.
                        if (neuCom.contains(decrypt(CharTableDecoder.decode(encodedStrings, 2967, 24, 2724)))) {
                            Toast.makeText(activity, neuCom.substring(
                                    neuCom.indexOf(decrypt(HexKeyDecoder.decode(encodedStrings, 2991, 24, 1544)))+2), 1).show();
                        }
                        // Stores url in prefs for a later comparison with savedVersion.
                        prefs.edit().putString(HexKeyDecoder.decode(encodedStrings, 3015, 9, 2665), UpdateInfo.url).apply();
                        ((declaredField = di.getClass().getSuperclass()
                                .getDeclaredField(StringDecoder.decode(encodedStrings, 3024, 8, 407))))
                                .setAccessible(true);

                        declaredField.set(di, Boolean.TRUE);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (neuCom.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 3032, 24, 1627)))) {
                    try {
                        if (neuCom.contains(decrypt(CharTableDecoder.decode(encodedStrings, 3056, 24, 2932)))) {
                            Toast.makeText(activity, neuCom.substring(
                                    neuCom.indexOf(decrypt(StringDecoder.decode(encodedStrings, 3080, 24, 1696)))+2), 1).show();

                            neuCom = neuCom.substring(0, neuCom.indexOf(
                                    decrypt(StringDecoder.decode(encodedStrings, 3104, 24, 2061))));
                        }

                        // Drops the first two characters, or slices between the last occurrences
                        // of two markers when the first marker is present.
                        neuCom = !neuCom.contains(CharTableDecoder.decode(encodedStrings, 3128, 5, 2039))
                                ? neuCom.substring(2) : neuCom.substring(
                                        neuCom.lastIndexOf(StringDecoder.decode(encodedStrings, 3159, 2, 2914))+2,
                                        neuCom.lastIndexOf(StringDecoder.decode(encodedStrings, 3161, 4, 3183)));
                        uri = Uri.parse(neuCom);
                        intent = new Intent(CharTableDecoder.decode(encodedStrings, 3133, 26, 2461), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (neuCom.startsWith(decrypt(StringDecoder.decode(encodedStrings, 3165, 24, 697)))) {
                    try {
                        Toast.makeText(activity, neuCom.substring(2), 1).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (neuCom.startsWith(XorStringDecoder.decode(encodedStrings, 3189, 2, 2884))
                        || neuCom.startsWith(StringDecoder.decode(encodedStrings, 3191, 2, 1159))) {

                    openLink(neuCom);
                }
                break;
        }
    }

    /**
     * Picks one of three link forms by which decrypted marker the command contains, checked in
     * order, so the first match wins and a command with none does nothing. In each form an
     * optional separator splits off a toast and cuts the command, then a URI is built from fixed
     * table text around the rest of the command and opened with an intent. A missing app produces
     * a short toast from the table; other failures show a long toast of the exception.
     */
    private final void openLink(String cmd) {

        Uri uri = null;
        Intent intent = null;
        String toastMsg;

        if (cmd.contains(decrypt(StringDecoder.decode(encodedStrings, 1307, 24, 2374)))) {
            try {
                // The toast shows text from two characters past the separator's start, and the
                // command is then cut off at the separator.
                if (cmd.contains(decrypt(StringDecoder.decode(encodedStrings, 1331, 24, 2675)))) {
                    Toast.makeText(activity, cmd.substring(
                            cmd.indexOf(decrypt(StringDecoder.decode(encodedStrings, 1355, 24, 2146)))+2), 1).show();
                    cmd = cmd.substring(0, cmd.indexOf(
                            decrypt(HexKeyDecoder.decode(encodedStrings, 1379, 24, 2144))));
                }
                // Despite its name, toastMsg holds the URI: a fixed table prefix plus the command
                // without its first four characters. For "abcdXYZ" that leaves "XYZ". A command
                // shorter than four characters makes substring throw, which the catch shows as a
                // toast.
                toastMsg = StringDecoder.decode(encodedStrings, 1403, 76, 1703) + cmd.substring(4);

                uri = Uri.parse(toastMsg);
                intent = new Intent(XorStringDecoder.decode(encodedStrings, 1479, 26, 2115), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                // A duration of 0 is Toast.LENGTH_SHORT; this message is used only when no
                // activity can handle the intent.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(StringDecoder.decode(encodedStrings, 1505, 44, 1702)), 0).show();
                } else {
                    Toast.makeText(activity, e.toString(), 1).show();
                }
            }
        } else if (cmd.contains(decrypt(CharTableDecoder.decode(encodedStrings, 1549, 24, 517)))) {
            try {
                if (cmd.contains(decrypt(HexKeyDecoder.decode(encodedStrings, 1573, 24, 1333)))) {
                    Toast.makeText(activity, cmd.substring(
                            cmd.indexOf(decrypt(HexKeyDecoder.decode(encodedStrings, 1597, 24, 1453)))+2), 1).show();
                    cmd = cmd.substring(0, cmd.indexOf(
                            decrypt(XorStringDecoder.decode(encodedStrings, 1621, 24, 2929))));
                }

                // The URI is a table prefix, the command without its first three characters, and a
                // table suffix.
                toastMsg = XorStringDecoder.decode(encodedStrings, 1645, 59, 2440) + cmd.substring(3)
                        + HexKeyDecoder.decode(encodedStrings, 1704, 30, 1417);
                uri = Uri.parse(toastMsg);
                intent = new Intent(HexKeyDecoder.decode(encodedStrings, 1734, 26, 2131), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(HexKeyDecoder.decode(encodedStrings, 1760, 44, 2046)), 0).show();
                } else {
                    Toast.makeText(activity, e.toString(), 1).show();
                }
            }
        } else if (cmd.contains(decrypt(CharTableDecoder.decode(encodedStrings, 1804, 24, 1155)))) {
            try {
                if (cmd.contains(decrypt(HexKeyDecoder.decode(encodedStrings, 1828, 24, 2693)))) {
                    Toast.makeText(activity, cmd.substring(
                            cmd.indexOf(decrypt(HexKeyDecoder.decode(encodedStrings, 1852, 24, 1971)))+2), 1).show();
                    cmd = cmd.substring(0, cmd.indexOf(
                            decrypt(XorStringDecoder.decode(encodedStrings, 1876, 24, 2830))));
                }

                // The URI is a table prefix, the command without its first four characters, and a
                // table suffix.
                toastMsg = StringDecoder.decode(encodedStrings, 1900, 35, 1292) + cmd.substring(4)
                        + StringDecoder.decode(encodedStrings, 1935, 23, 1483);
                uri = Uri.parse(toastMsg);
                intent = new Intent(StringDecoder.decode(encodedStrings, 1958, 26, 2549), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(HexKeyDecoder.decode(encodedStrings, 1984, 44, 678)), 0).show();
                } else {
                    Toast.makeText(activity, e.toString(), 1).show();
                }
            }
        }
    }

    /**
     * Runs on a worker thread. The cast holds because show and showAlways pass a String[] as the
     * whole params array, and only its first element is read.
     */
    @Override
    public Object doInBackground(Object[] params) {
        return fetchNotice((String[]) params);
    }

    /**
     * Runs on the main thread with the value fetchNotice returned. A null result, or a status
     * equal to a one-character table value, shows nothing. The notice is also skipped when link
     * starts with a given table character and url equals savedVersion, which lets a notice whose
     * url was stored earlier stay hidden.
     */
    @Override
    public void onPostExecute(Object object) {
        UpdateInfo updateInfo = (UpdateInfo) object;
        super.onPostExecute(updateInfo);

        if (updateInfo != null && !updateInfo.status.equals(XorStringDecoder.decode(encodedStrings, 3193, 1, 2581))) {

            if (!(updateInfo.link.startsWith(HexKeyDecoder.decode(encodedStrings, 3194, 1, 1299))
                    && UpdateInfo.url.equals(UpdateInfo.savedVersion))) {

                AlertDialog.Builder builder;
                String style = updateInfo.style;
                Activity context = getActivity();
                // The style picks a theme number for AlertDialog.Builder: 1 is THEME_TRADITIONAL,
                // 2 THEME_HOLO_DARK, 3 THEME_HOLO_LIGHT, 4 THEME_DEVICE_DEFAULT_DARK and 5
                // THEME_DEVICE_DEFAULT_LIGHT. Two of the checks ignore case and three do not. Any
                // other value uses the default theme.
                if(style.equals(decrypt(XorStringDecoder.decode(encodedStrings, 3195, 24, 1080))))
                    builder = new AlertDialog.Builder(context, 5);
                else if(style.equals(decrypt(CharTableDecoder.decode(encodedStrings, 3261, 24, 2760))))
                    builder = new AlertDialog.Builder(context, 4);
                else if(style.equalsIgnoreCase(decrypt(CharTableDecoder.decode(encodedStrings, 3285, 24, 1372))))
                    builder = new AlertDialog.Builder(context, 3);
                else if(style.equalsIgnoreCase(decrypt(HexKeyDecoder.decode(encodedStrings, 3309, 24, 1624))))
                    builder = new AlertDialog.Builder(context, 2);
                else if(style.equals(decrypt(HexKeyDecoder.decode(encodedStrings, 3333, 24, 1493))))
                    builder = new AlertDialog.Builder(context, 1);
                else
                    builder = new AlertDialog.Builder(context);

                // Html.fromHtml lets the title and message carry simple markup.
                builder.setTitle(Html.fromHtml(updateInfo.title))
                        .setMessage(Html.fromHtml(updateInfo.message));

                // A button is added unless its action equals a one-character table value. All
                // three buttons share this object as listener, so onClick tells them apart by the
                // which argument.
                if(!updateInfo.positiveAction.equals(HexKeyDecoder.decode(encodedStrings, 3219, 1, 1921)))
                    builder.setPositiveButton(updateInfo.positiveLabel, this);

                if(!updateInfo.negativeAction.equals(HexKeyDecoder.decode(encodedStrings, 3220, 1, 1495)))
                    builder.setNegativeButton(updateInfo.negativeLabel, this);

                if(!updateInfo.neutralAction.equals(StringDecoder.decode(encodedStrings, 3221, 1, 2851)))
                    builder.setNeutralButton(updateInfo.neutralLabel, this);

                // The dialog is created, not yet shown, so the window and touch settings below
                // apply before it appears.
                final AlertDialog dialog = builder.create();

                // A matching flag stops a touch outside the dialog from closing it; back-key
                // cancelling is not changed here.
                if (updateInfo.cancelable.equals(XorStringDecoder.decode(encodedStrings, 3222, 1, 1640)))
                    dialog.setCanceledOnTouchOutside(false);

                // A dim amount of 0 leaves the content behind the dialog undimmed.
                if (updateInfo.dimBackground.equals(XorStringDecoder.decode(encodedStrings, 3223, 1, 863))) {
                    dialog.getWindow().setDimAmount(0);
                }

                // Showing first is needed: an AlertDialog builds its buttons and views only when
                // created, and getButton returns null before that, so the reflection and color
                // steps must come after this call.
                dialog.show();

                // When the flag matches, sets a private Boolean field of the dialog's superclass,
                // named by the table, to FALSE; any reflection failure is reported rather than
                // thrown.
                if (updateInfo.lockDialog.equals(XorStringDecoder.decode(encodedStrings, 3224, 1, 2852))) {
                    try {
                        Field lockField = dialog.getClass().getSuperclass()
                                .getDeclaredField(XorStringDecoder.decode(encodedStrings, 3225, 8, 1144));
                        lockField.setAccessible(true);
                        lockField.set(dialog, Boolean.FALSE);
                    } catch (Exception e) {
                        publishProgress(new Exception[]{e});
                    }
                }

                // Colors the title and message views held by the dialog's private controller
                try {
                    // Reads the AlertDialog's private controller object, then the title and
                    // message TextView fields declared on the controller's class. Color.parseColor
                    // throws IllegalArgumentException for text it cannot parse, including an empty
                    // string, and that is reported. A failure on the title also skips the message
                    // color, since both share this try.
                    Field alertField = AlertDialog.class
                            .getDeclaredField(XorStringDecoder.decode(encodedStrings, 3233, 6, 1394));
                    alertField.setAccessible(true);
                    Object mAlert = alertField.get(dialog);

                    Field titleField = mAlert.getClass()
                            .getDeclaredField(StringDecoder.decode(encodedStrings, 3239, 10, 3003));
                    titleField.setAccessible(true);
                    TextView titleView = (TextView) titleField.get(mAlert);
                    if (titleView != null) {
                        titleView.setTextColor(Color.parseColor(updateInfo.titleColor));
                    }

                    Field messageField = mAlert.getClass()
                            .getDeclaredField(CharTableDecoder.decode(encodedStrings, 3249, 12, 859));
                    messageField.setAccessible(true);
                    TextView messageView = (TextView) messageField.get(mAlert);
                    if (messageView != null) {
                        messageView.setTextColor(Color.parseColor(updateInfo.messageColor));
                    }
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }

                try {
                    // Each button gets its own try, so a missing button, for which getButton
                    // returns null, or a bad color stops only that button's coloring.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(updateInfo.positiveColor));
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }

                try {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(updateInfo.negativeColor));
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }

                try {
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(updateInfo.neutralColor));
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }
            }
        }
    }

    /**
     * Receives the Exception[] passed to publishProgress and uses only its first element.
     * Log.getStackTraceString returns an empty string for a null throwable and for one whose cause
     * chain contains an UnknownHostException, so such errors are never shown. Even when showErrors
     * is false, this still runs for every reported error but returns without a dialog.
     */
    @Override
    public void onProgressUpdate(Object[] errors) {
        super.onProgressUpdate((Exception[])errors);
        String stackTrace = Log.getStackTraceString(((Exception[]) errors)[0]);

        if (showErrors && errors != null && ((Exception[]) errors)[0] != null
                && !(stackTrace).isEmpty()) {
            // The error dialog shows the full stack trace. Its positive button hands this task and
            // the trace to ErrorReportListener, and the negative button has no listener, so it
            // only closes the dialog.
            new AlertDialog.Builder(activity)
                .setTitle(decrypt(XorStringDecoder.decode(encodedStrings, 3357, 24, 2618)))
                .setMessage(stackTrace)
                .setPositiveButton(StringDecoder.decode(encodedStrings, 3381, 2, 3248),
                        new ErrorReportListener(this, stackTrace))
                .setNegativeButton(StringDecoder.decode(encodedStrings, 3383, 2, 2235), null)
                .create().show();
        }
    }
}
