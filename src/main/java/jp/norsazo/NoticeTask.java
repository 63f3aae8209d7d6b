/*
 * Downloads a notice definition in the background and turns it into an AlertDialog whose text,
 * colours, theme and button behaviour all come from that downloaded text. show or showAlways first
 * put the Activity, its default SharedPreferences and a debug flag into static fields, then
 * execute a task. doInBackground fetches and decrypts the page, cuts one tagged section into
 * NoticeData.content and fills a NoticeData through extractValue. onPostExecute builds, shows and
 * styles the dialog, and onClick carries out the action string of whichever button was pressed.
 * String constants are produced at run time from slices of encodedStrings, some of them then
 * passed through decryptString, and failures travel through publishProgress to onProgressUpdate.
 */
package jp.norsazo;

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
import jp.galtenor.HexKeyDecoder;
import jp.galtenor.XorStringDecoder;
import jp.weltator.CharTableDecoder;
import jp.galrenia.StringDecoder;

/**
 * The task takes the config URL as its String parameter, reports failures as Exception progress
 * values and yields a NoticeData. It also listens to its own dialog's buttons, so onClick runs
 * against the NoticeData statics that this task's doInBackground filled.
 */
public class NoticeTask extends AsyncTask<String, Exception, NoticeData> implements DialogInterface.OnClickListener {


    /**
     * Holds the Activity passed to the most recent show or showAlways call. It is static, so a
     * later call replaces it for every task still running, including dialogs already on screen. It
     * is read by doInBackground, every UI callback, onClick and getActivity.
     */
    private static Activity activity = null;
    /**
     * Default SharedPreferences of that Activity. doInBackground reads a saved version string from
     * it, and the remembering actions in onClick write NoticeData.lastVersion into it under the
     * same decoded key.
     */
    private static SharedPreferences prefs = null;
    /**
     * Decides whether reported errors become visible. show and showAlways set it from the config's
     * prefix before executing. While it is false, onProgressUpdate discards every exception.
     */
    private static boolean debug = false;
    /**
     * Every decoder call reads one slice of this table, naming a start offset, a count of entries
     * and a numeric key. The offsets of consecutive calls chain through the counts: offset 0 with
     * count 1 is followed by offset 1 with count 3, then 4 with count 5, then 9 and 14. Inserting
     * or removing entries therefore means moving the offset of every later slice that is read.
     */
    private static final short[] encodedStrings = {2139, 453, 477, 454, 1927, 1926, 1940, 2047, 2026, 2446, 2447, 2461, 2550,
            2531, 2189, 2189, 2185, 1414, 1451, 610, 621, 615, 625, 620, 618, 615, 557, 620, 624, 557, 578, 624, 634,
            621, 608, 599, 610, 624, 616, 394, 423, 443, 443, 447, 294, 314, 314, 318, 822, 823, 805, 846, 859, 2255,
            2254, 2268, 2231, 2210, 1349, 1349, 1345, 2229, 2200, 1985, 1998, 1988, 2002, 1999, 1993, 1988, 1934, 1999,
            2003, 1934, 2017, 2003, 2009, 1998, 1987, 2036, 1985, 2003, 1995, 2544, 2525, 2497, 2497, 2501, 2682, 2662,
            2662, 2658, 1792, 1792, 1796, 1902, 1896, 1909, 1869, 1914, 1873, 1806, 1885, 1880, 1882, 1799, 1893, 1906,
            1868, 1896, 1863, 1881, 1801, 1801, 1876, 1885, 1868, 1799, 1907, 1879, 1870, 1904, 1918, 1900, 1906, 1883,
            1808, 1869, 1882, 1898, 1812, 1877, 1812, 1904, 1913, 1914, 1908, 1918, 1794, 1401, 1391, 1366, 1337, 1346,
            1401, 1380, 1367, 1386, 1352, 1378, 1368, 1377, 1366, 1383, 1390, 1333, 1368, 1347, 1337, 1401, 1358, 1390,
            1330, 1328, 1385, 1348, 1359, 1396, 1365, 1349, 1400, 1402, 1335, 1353, 1385, 1359, 1352, 1327, 1390, 1380,
            1380, 1401, 1396, 1347, 1377, 1390, 1364, 1370, 1362, 1355, 1367, 1356, 1352, 1395, 1377, 1349, 1356, 1388,
            1377, 1377, 1347, 1328, 1368, 1914, 1869, 1910, 1909, 1912, 1876, 1885, 1875, 1868, 1878, 1901, 1882, 1876,
            1914, 1906, 1915, 1861, 1872, 1877, 1839, 1898, 1837, 1899, 1868, 1876, 1870, 1894, 1828, 1874, 1915, 1874,
            1901, 1881, 1865, 1906, 1881, 1866, 1874, 1837, 1864, 1908, 1907, 1836, 1825, 833, 866, 879, 790, 884, 841,
            833, 874, 786, 873, 858, 878, 877, 840, 833, 891, 847, 841, 864, 786, 842, 841, 837, 879, 872, 780, 869,
            870, 881, 857, 889, 795, 857, 891, 840, 857, 871, 874, 852, 878, 839, 881, 791, 798, 637, 627, 613, 590,
            614, 624, 542, 616, 590, 530, 540, 517, 579, 530, 622, 624, 537, 609, 531, 638, 637, 541, 592, 627, 611,
            605, 537, 604, 536, 576, 513, 538, 539, 580, 588, 617, 634, 637, 585, 634, 623, 583, 584, 517, 639, 587,
            592, 620, 612, 617, 638, 635, 603, 607, 537, 517, 604, 517, 591, 583, 606, 537, 530, 604, 2633, 2686, 2629,
            2630, 2635, 2663, 2670, 2656, 2687, 2661, 2654, 2665, 2663, 2633, 2625, 2632, 2678, 2659, 2662, 2588, 2649,
            2590, 2648, 2687, 2663, 2685, 2645, 2583, 2657, 2632, 2657, 2654, 2666, 2682, 2625, 2666, 2681, 2657, 2590,
            2683, 2631, 2624, 2591, 2578, 627, 592, 605, 548, 582, 635, 627, 600, 544, 603, 616, 604, 607, 634, 627,
            585, 637, 635, 594, 544, 632, 635, 631, 605, 602, 574, 599, 596, 579, 619, 587, 553, 619, 585, 634, 619,
            597, 600, 614, 604, 629, 579, 549, 556, 29698, 29704, 2301, -26224, 30643, 18128, 21329, 28073, 1203, 1229,
            1425, 1532, 1462, 1454, 1505, 3145, 449, 384, 403, 476, 2679, 1489, 1423, 1439, 1485, 1485, 1474, 1491,
            2147, 2109, 2093, 2145, 1716, 1693, 1752, 1752, 1755, 1707, 958, 3154, 3102, 3152, 3154, 3084, 3100, 3152,
            3154, 3137, 3102, 3152, 2563, 2639, 2561, 2563, 2576, 2639, 2561, 706, 721, 666, 663, 648, 704, 706, 666,
            663, 648, 704, 742, 696, 680, 740, 1602, 1617, 1550, 1600, 1602, 1550, 1600, 2334, 2368, 2384, 2332, 3108,
            3129, 3136, 3097, 3124, 3147, 3133, 3078, 3114, 3123, 3093, 3131, 3088, 3136, 3143, 3080, 3143, 3120, 3100,
            3115, 3098, 3107, 3151, 3151, 292, 318, 307, 295, 352, 258, 291, 280, 383, 258, 270, 380, 294, 286, 266,
            313, 270, 315, 257, 281, 263, 300, 374, 374, 2421, 2309, 2317, 2358, 2319, 2412, 2412, 2367, 2334, 2359,
            2345, 2345, 2419, 2339, 2344, 2314, 2422, 2321, 2418, 2346, 2341, 2326, 2426, 2426, 1184, 1197, 1189, 1192,
            1195, 1187, 1170, 1185, 1206, 852, 803, 831, 873, 871, 869, 857, 826, 890, 884, 890, 845, 825, 862, 889,
            825, 885, 843, 824, 894, 868, 875, 817, 817, 809, 822, 794, 784, 877, 823, 791, 876, 875, 796, 778, 872,
            810, 810, 828, 808, 778, 821, 788, 878, 782, 878, 810, 787, 823, 814, 804, 876, 786, 791, 785, 775, 794,
            821, 816, 820, 827, 791, 882, 820, 794, 790, 784, 864, 1913, 1863, 1814, 1814, 1879, 1881, 1914, 1898, 1814,
            1915, 1898, 1873, 1915, 1876, 1796, 1805, 1880, 1902, 1801, 1901, 1883, 1900, 1792, 1792, 1416, 1524, 1425,
            1482, 1478, 1474, 1429, 1505, 1499, 1480, 1498, 1476, 1523, 1521, 1430, 1514, 1472, 1487, 1513, 1416, 1489,
            1523, 1521, 1527, 1487, 1480, 1429, 1524, 1497, 1473, 1434, 1509, 1527, 1504, 1484, 1420, 1523, 1524, 1479,
            1420, 1486, 1521, 1530, 1438, 360, 309, 362, 366, 361, 275, 296, 264, 287, 292, 302, 307, 268, 315, 316,
            311, 281, 312, 311, 271, 316, 298, 352, 352, 1006, 991, 925, 964, 995, 1004, 924, 984, 1002, 1019, 896,
            1004, 1018, 990, 962, 966, 1021, 966, 964, 1006, 918, 968, 914, 914, 1249, 1255, 1232, 1237, 1168, 1249,
            1217, 1231, 1255, 1246, 1223, 1227, 1171, 1231, 1174, 1180, 1181, 1265, 1271, 1262, 1172, 1253, 1177, 1177,
            3178, 3182, 3091, 3086, 3161, 3192, 3081, 3174, 3091, 3181, 3172, 3186, 3150, 3077, 3153, 3076, 3084, 3145,
            3174, 3192, 3142, 3163, 3073, 3073, 1566, 1569, 1576, 1592, 1581, 1545, 1539, 1536, 1572, 1632, 1553, 1599,
            1657, 1550, 1539, 1577, 1656, 1546, 1563, 1593, 1577, 1562, 1654, 1654, 725, 701, 685, 657, 653, 662, 692,
            647, 727, 674, 671, 726, 725, 682, 720, 655, 690, 656, 733, 669, 640, 673, 668, 680, 675, 659, 643, 641,
            694, 727, 669, 727, 686, 694, 714, 648, 660, 676, 725, 686, 720, 692, 642, 728, 2400, 2346, 2410, 2365,
            2334, 2325, 2355, 2307, 2411, 2343, 2344, 2312, 2347, 2347, 2359, 2358, 2410, 2312, 2320, 2363, 2400, 2344,
            2328, 2343, 2314, 2306, 2330, 2325, 2367, 2309, 2404, 2306, 2402, 2334, 2407, 2352, 2429, 2365, 2365, 2347,
            2360, 2357, 2361, 2415, 627, 590, 627, 608, 564, 590, 586, 593, 591, 595, 566, 616, 617, 586, 635, 563, 578,
            586, 617, 595, 633, 554, 578, 611, 592, 615, 597, 569, 576, 598, 597, 624, 581, 567, 565, 585, 603, 615,
            619, 629, 617, 583, 610, 572, 772, 852, 816, 820, 787, 777, 792, 807, 822, 820, 786, 821, 845, 853, 794,
            788, 841, 779, 780, 783, 812, 819, 863, 863, 2642, 2684, 2596, 2616, 2659, 2606, 2628, 2658, 2592, 2628,
            2686, 2595, 2670, 2597, 2596, 2624, 2599, 2594, 2684, 2671, 2672, 2655, 2662, 2671, 2658, 2659, 2638, 2598,
            2646, 2655, 2595, 2662, 2687, 2684, 2671, 2669, 2631, 2648, 2646, 2686, 2640, 2596, 2642, 2602, 3110, 3150,
            3095, 3091, 3113, 3112, 3124, 3151, 3133, 3144, 3133, 3087, 3084, 3143, 3132, 3098, 3093, 3126, 3091, 3120,
            3110, 3108, 3103, 3111, 3133, 3108, 3088, 3127, 3146, 3143, 3119, 3090, 3097, 3110, 3148, 3085, 3157, 3086,
            3135, 3150, 3151, 3149, 3093, 3139, 1400, 1397, 1398, 1346, 1291, 1392, 1398, 1405, 1400, 1368, 1282, 1352,
            1400, 1367, 1286, 1370, 1305, 1374, 1346, 1364, 1280, 1400, 1286, 1282, 1347, 1404, 1350, 1290, 1393, 1380,
            1397, 1386, 1378, 1399, 1305, 1401, 1344, 1363, 1282, 1386, 1386, 1309, 1407, 1295, 3053, 3044, 3068, 3067,
            3035, 3030, 3031, 3046, 3052, 3064, 3047, 3063, 2977, 3060, 3023, 3039, 3013, 3046, 3053, 2978, 3045, 3058,
            2984, 2984, 1197, 1190, 1170, 1176, 1201, 1213, 1219, 1212, 1169, 1228, 1183, 1167, 1157, 1217, 1187, 1181,
            1169, 1186, 1190, 1185, 1164, 1221, 1188, 1211, 1204, 1182, 1214, 1196, 1201, 1207, 1214, 1171, 1171, 1228,
            1217, 1175, 1215, 1179, 1174, 1208, 1215, 1184, 1212, 1224, 1541, 1571, 1536, 1594, 1563, 1658, 1537, 1577,
            1596, 1554, 1575, 1554, 1541, 1598, 1632, 1633, 1635, 1560, 1639, 1552, 1635, 1597, 1658, 1641, 1545, 1547,
            1596, 1586, 1544, 1556, 1572, 1547, 1555, 1555, 1593, 1547, 1579, 1575, 1596, 1565, 1564, 1539, 1641, 1644,
            3043, 3019, 3031, 2964, 3013, 3062, 2960, 3059, 3032, 2954, 2958, 3019, 3062, 2968, 2960, 3019, 3045, 3028,
            3056, 3019, 3067, 3055, 3021, 3019, 3042, 3011, 2958, 3035, 3028, 3022, 3031, 3067, 3023, 3008, 3017, 2966,
            3052, 2969, 3057, 2963, 2958, 2954, 3060, 2972, 2275, 2270, 2265, 2267, 2280, 2265, 2290, 2296, 2240, 2301,
            2265, 2273, 2277, 2277, 2234, 2215, 2271, 2292, 2271, 2272, 2302, 2240, 2220, 2220, 1080, 1051, 1042, 1131,
            1046, 1057, 1040, 1131, 1128, 1128, 1039, 1087, 1053, 1067, 1067, 1076, 1034, 1070, 1130, 1033, 1087, 1086,
            1124, 1124, 560, 531, 538, 611, 542, 553, 536, 611, 608, 608, 519, 567, 533, 547, 547, 572, 514, 550, 610,
            513, 567, 566, 620, 620, 1311, 1340, 1333, 1356, 1329, 1286, 1335, 1356, 1359, 1359, 1320, 1304, 1338, 1292,
            1292, 1299, 1325, 1289, 1357, 1326, 1304, 1305, 1347, 1347, 2881, 2909, 2909, 2893, 2908, 2885, 2838, 2819,
            2819, 2895, 2893, 2910, 2888, 2819, 2911, 2884, 2883, 2907, 2931, 2908, 2911, 2880, 2895, 2893, 2910, 2888,
            2835, 2911, 2910, 2895, 2931, 2904, 2901, 2908, 2889, 2833, 2885, 2882, 2904, 2889, 2910, 2882, 2893, 2880,
            2826, 2911, 2883, 2905, 2910, 2895, 2889, 2833, 2911, 2884, 2893, 2910, 2889, 2895, 2893, 2910, 2888, 2826,
            2906, 2889, 2910, 2911, 2885, 2883, 2882, 2833, 2845, 2826, 2905, 2885, 2882, 2833, 1333, 1338, 1328, 1318,
            1339, 1341, 1328, 1402, 1341, 1338, 1312, 1329, 1338, 1312, 1402, 1333, 1335, 1312, 1341, 1339, 1338, 1402,
            1282, 1309, 1297, 1283, 1132, 1094, 1097, 1064, 1129, 1103, 1089, 1097, 1134, 1082, 1073, 1072, 1129, 1076,
            1104, 1137, 1126, 1140, 1141, 1109, 1090, 1104, 1124, 1106, 1132, 1077, 1079, 1138, 1127, 1138, 1133, 1140,
            1115, 1127, 1108, 1064, 1074, 1135, 1099, 1064, 1134, 1133, 1098, 1086, 2897, 2889, 2914, 2927, 2915, 2906,
            2899, 2914, 2892, 2901, 2934, 2924, 2886, 2903, 2925, 2903, 2897, 2864, 2872, 2890, 2925, 2935, 2877, 2877,
            1013, 982, 991, 934, 987, 1004, 989, 934, 933, 933, 962, 1010, 976, 998, 998, 1017, 967, 995, 935, 964,
            1010, 1011, 937, 937, 2189, 2222, 2215, 2270, 2211, 2196, 2213, 2270, 2269, 2269, 2234, 2186, 2216, 2206,
            2206, 2177, 2239, 2203, 2271, 2236, 2186, 2187, 2257, 2257, 631, 596, 605, 548, 601, 622, 607, 548, 551,
            551, 576, 624, 594, 612, 612, 635, 581, 609, 549, 582, 624, 625, 555, 555, 3123, 3119, 3119, 3135, 3118,
            3127, 3172, 3185, 3185, 3133, 3135, 3116, 3130, 3185, 3117, 3126, 3121, 3113, 3073, 3118, 3117, 3122, 3133,
            3135, 3116, 3130, 3169, 3117, 3116, 3133, 3073, 3114, 3111, 3118, 3131, 3171, 3127, 3120, 3114, 3131, 3116,
            3120, 3135, 3122, 3192, 3112, 3131, 3116, 3117, 3127, 3121, 3120, 3171, 3183, 3192, 3115, 3127, 3120, 3171,
            2853, 2912, 2914, 2929, 2919, 2908, 2935, 2938, 2931, 2918, 2878, 2916, 2929, 2924, 2934, 2931, 2853, 2928,
            2924, 2934, 2929, 2912, 2918, 2878, 2930, 2929, 2912, 2924, 2919, 2918, 1437, 1426, 1432, 1422, 1427, 1429,
            1432, 1490, 1429, 1426, 1416, 1433, 1426, 1416, 1490, 1437, 1439, 1416, 1429, 1427, 1426, 1490, 1450, 1461,
            1465, 1451, 319, 277, 282, 379, 314, 284, 274, 282, 317, 361, 354, 355, 314, 359, 259, 290, 309, 295, 294,
            262, 273, 259, 311, 257, 319, 358, 356, 289, 308, 289, 318, 295, 264, 308, 263, 379, 353, 316, 280, 379,
            317, 318, 281, 365, 2524, 2524, 2432, 2444, 2513, 2448, 2478, 2478, 2471, 2442, 2480, 2479, 2486, 2454,
            2487, 2477, 2453, 2441, 2476, 2468, 2471, 2434, 2520, 2520, 1688, 1723, 1714, 1739, 1718, 1665, 1712, 1739,
            1736, 1736, 1711, 1695, 1725, 1675, 1675, 1684, 1706, 1678, 1738, 1705, 1695, 1694, 1732, 1732, 1618, 1649,
            1656, 1537, 1660, 1611, 1658, 1537, 1538, 1538, 1637, 1621, 1655, 1601, 1601, 1630, 1632, 1604, 1536, 1635,
            1621, 1620, 1550, 1550, 529, 562, 571, 578, 575, 520, 569, 578, 577, 577, 550, 534, 564, 514, 514, 541, 547,
            519, 579, 544, 534, 535, 589, 589, 1411, 1439, 1439, 1433, 1438, 1423, 1492, 1473, 1473, 1415, 1411, 1473,
            1421, 1414, 1423, 1434, 1489, 1421, 1414, 1423, 1434, 1457, 1434, 1431, 1438, 1419, 1491, 1433, 1438, 1423,
            1480, 1435, 1415, 1408, 1491, 2576, 2624, 2643, 2628, 2629, 2655, 2649, 2648, 2571, 2567, 2576, 2629, 2628,
            2645, 2665, 2626, 2639, 2630, 2643, 2571, 2625, 2643, 2644, 944, 959, 949, 931, 958, 952, 949, 1023, 952,
            959, 933, 948, 959, 933, 1023, 944, 946, 933, 952, 958, 959, 1023, 903, 920, 916, 902, 478, 500, 507, 410,
            475, 509, 499, 507, 476, 392, 387, 386, 475, 390, 482, 451, 468, 454, 455, 487, 496, 482, 470, 480, 478,
            391, 389, 448, 469, 448, 479, 454, 489, 469, 486, 410, 384, 477, 505, 410, 476, 479, 504, 396, 2967, 2949,
            2956, 2947, 2945, 3061, 2960, 2990, 2995, 2991, 2959, 2986, 2982, 2980, 2964, 2959, 2950, 3062, 708, 716,
            728, 724, 978, 975, 901, 967, 909, 973, 967, 958, 958, 959, 941, 966, 979, 2385, 2389, 2371, 1034, 1038,
            1048, 1124, 1032, 1033, 1032, 1124, 1051, 1024, 1032, 1048, 1150, 1051, 1066, 1071, 1071, 1058, 1061, 1068,
            2376, 2339, 2355, 2363, 2351, 2364, 2387, 2337, 2359, 2377, 2342, 2354, 2342, 2355, 2427, 2391, 1601, 1600,
            1618, 1593, 1580, 13342, 12871, 13143, 880, 15027, 1659, 1657, 1640, 1511, 1473, 1495, 1472, 1439, 1523,
            1493, 1495, 1500, 1478, 658, 688, 677, 694, 691, 691, 702, 752, 746, 753, 751, 767, 759, 694, 655, 695, 688,
            689, 698, 740, 767, 650, 740, 767, 668, 655, 650, 767, 694, 655, 695, 688, 689, 698, 767, 656, 652, 767,
            747, 640, 751, 767, 691, 694, 692, 698, 767, 658, 702, 700, 767, 656, 652, 767, 647, 740, 767, 698, 689,
            754, 682, 684, 758, 767, 670, 687, 687, 691, 698, 648, 698, 701, 660, 694, 683, 752, 746, 748, 749, 753,
            742, 767, 759, 660, 663, 651, 658, 659, 755, 767, 691, 694, 692, 698, 767, 664, 698, 700, 692, 688, 758,
            767, 649, 698, 685, 684, 694, 688, 689, 752, 747, 753, 751, 753, 746, 767, 658, 688, 701, 694, 691, 698,
            752, 743, 670, 749, 742, 748, 767, 652, 702, 697, 702, 685, 694, 752, 745, 746, 748, 750, 753, 749, 749,
            753, 744, 1482, 1483, 1497, 1458, 1447, 2942, 2915, 2902, 2837, 2931, 2941, 2942, 2931, 2927, 2908, 2909,
            2837, 2882, 2827, 2837, 2919, 2903, 2894, 2888, 2839, 2836, 2917, 2841, 2841, 1465, 1415, 1468, 1467, 1443,
            1469, 1466, 1459, 2806, 2813, 2759, 2799, 2789, 2794, 2795, 2795, 2790, 2793, 2811, 2757, 2782, 2795, 2704,
            2768, 2696, 2708, 2797, 2813, 2776, 2798, 2690, 2690, 580, 621, 576, 623, 632, 608, 600, 611, 626, 568, 584,
            582, 585, 588, 636, 569, 613, 604, 613, 588, 616, 621, 567, 567, 526, 557, 548, 605, 544, 535, 550, 605,
            606, 606, 569, 521, 555, 541, 541, 514, 572, 536, 604, 575, 521, 520, 594, 594, 2045, 2014, 2007, 1966,
            2003, 2020, 2005, 1966, 1965, 1965, 1994, 2042, 2008, 2030, 2030, 2033, 1999, 2027, 1967, 1996, 2042, 2043,
            1953, 1953, 3115, 3110, 3118, 3107, 3104, 3112, 3097, 3114, 3133, 1489, 1519, 1492, 1491, 1483, 1493, 1490,
            1499, 751, 755, 743, 705, 664, 711, 760, 715, 760, 738, 658, 744, 761, 762, 723, 736, 742, 707, 748, 737,
            658, 747, 663, 663, 753, 722, 731, 674, 735, 744, 729, 674, 673, 673, 710, 758, 724, 738, 738, 765, 707,
            743, 675, 704, 758, 759, 685, 685, 2546, 2513, 2520, 2465, 2524, 2539, 2522, 2465, 2466, 2466, 2501, 2549,
            2519, 2529, 2529, 2558, 2496, 2532, 2464, 2499, 2549, 2548, 2478, 2478, 2932, 2903, 2910, 2855, 2906, 2925,
            2908, 2855, 2852, 2852, 2883, 2931, 2897, 2919, 2919, 2936, 2886, 2914, 2854, 2885, 2931, 2930, 2856, 2856,
            1722, 1696, 1719, 1716, 1775, 1355, 1348, 1358, 1368, 1349, 1347, 1358, 1284, 1347, 1348, 1374, 1359, 1348,
            1374, 1284, 1355, 1353, 1374, 1347, 1349, 1348, 1284, 1404, 1379, 1391, 1405, 2896, 2892, 2141, 2126, 2048,
            2143, 2387, 2416, 2425, 2304, 2429, 2378, 2427, 2304, 2307, 2307, 2404, 2388, 2422, 2368, 2368, 2399, 2401,
            2373, 2305, 2402, 2388, 2389, 2319, 2319, 1145, 1145, 1098, 1098, 1334, 1323, 1310, 1373, 1339, 1333, 1334,
            1339, 1319, 1300, 1301, 1373, 1290, 1347, 1373, 1327, 1311, 1286, 1280, 1375, 1372, 1325, 1361, 1361, 3171,
            3165, 3174, 3169, 3193, 3175, 3168, 3177, 1891, 1896, 1874, 1914, 1904, 1919, 1918, 1918, 1907, 1916, 1902,
            1872, 1867, 1918, 1797, 1861, 1821, 1793, 1912, 1896, 1869, 1915, 1815, 1815, 2531, 2506, 2535, 2504, 2527,
            2503, 2559, 2500, 2517, 2463, 2543, 2529, 2542, 2539, 2523, 2462, 2498, 2555, 2498, 2539, 2511, 2506, 2448,
            2448, 861, 894, 887, 782, 883, 836, 885, 782, 781, 781, 874, 858, 888, 846, 846, 849, 879, 843, 783, 876,
            858, 859, 769, 769, 2417, 2386, 2395, 2338, 2399, 2408, 2393, 2338, 2337, 2337, 2374, 2422, 2388, 2402,
            2402, 2429, 2371, 2407, 2339, 2368, 2422, 2423, 2349, 2349, 2762, 2759, 2767, 2754, 2753, 2761, 2808, 2763,
            2780, 588, 626, 585, 590, 598, 584, 591, 582, 718, 722, 710, 736, 697, 742, 729, 746, 729, 707, 691, 713,
            728, 731, 754, 705, 711, 738, 717, 704, 691, 714, 694, 694, 1607, 1636, 1645, 1556, 1641, 1630, 1647, 1556,
            1559, 1559, 1648, 1600, 1634, 1620, 1620, 1611, 1653, 1617, 1557, 1654, 1600, 1601, 1563, 1563, 2219, 2184,
            2177, 2296, 2181, 2226, 2179, 2296, 2299, 2299, 2204, 2220, 2190, 2232, 2232, 2215, 2201, 2237, 2297, 2202,
            2220, 2221, 2295, 2295, 1550, 1581, 1572, 1629, 1568, 1559, 1574, 1629, 1630, 1630, 1593, 1545, 1579, 1565,
            1565, 1538, 1596, 1560, 1628, 1599, 1545, 1544, 1618, 1618, 1883, 1857, 1878, 1877, 1806, 1546, 1541, 1551,
            1561, 1540, 1538, 1551, 1605, 1538, 1541, 1567, 1550, 1541, 1567, 1605, 1546, 1544, 1567, 1538, 1540, 1541,
            1605, 1597, 1570, 1582, 1596, 2121, 2133, 2989, 3006, 3056, 2991, 2012, 2047, 2038, 1935, 2034, 1989, 2036,
            1935, 1932, 1932, 2027, 2011, 2041, 1999, 1999, 2000, 2030, 1994, 1934, 2029, 2011, 2010, 1920, 1920, 524,
            524, 3192, 3192, 2817, 2844, 2857, 2922, 2828, 2818, 2817, 2828, 2832, 2851, 2850, 2922, 2877, 2932, 2922,
            2840, 2856, 2865, 2871, 2920, 2923, 2842, 2918, 2918, 1815, 1833, 1810, 1813, 1805, 1811, 1812, 1821, 759,
            764, 710, 750, 740, 747, 746, 746, 743, 744, 762, 708, 735, 746, 657, 721, 649, 661, 748, 764, 729, 751,
            643, 643, 1241, 1264, 1245, 1266, 1253, 1277, 1221, 1278, 1263, 1189, 1237, 1243, 1236, 1233, 1249, 1188,
            1272, 1217, 1272, 1233, 1269, 1264, 1194, 1194, 3169, 3138, 3147, 3122, 3151, 3192, 3145, 3122, 3121, 3121,
            3158, 3174, 3140, 3186, 3186, 3181, 3155, 3191, 3123, 3152, 3174, 3175, 3133, 3133, 3003, 2968, 2961, 3048,
            2965, 2978, 2963, 3048, 3051, 3051, 2956, 3004, 2974, 2984, 2984, 2999, 2953, 2989, 3049, 2954, 3004, 3005,
            3047, 3047, 459, 454, 462, 451, 448, 456, 505, 458, 477, 2534, 2520, 2531, 2532, 2556, 2530, 2533, 2540,
            2728, 2740, 2720, 2694, 2783, 2688, 2751, 2700, 2751, 2725, 2773, 2735, 2750, 2749, 2708, 2727, 2721, 2692,
            2731, 2726, 2773, 2732, 2768, 2768, 942, 909, 900, 1021, 896, 951, 902, 1021, 1022, 1022, 921, 937, 907,
            957, 957, 930, 924, 952, 1020, 927, 937, 936, 1010, 1010, 3106, 3073, 3080, 3185, 3084, 3131, 3082, 3185,
            3186, 3186, 3093, 3109, 3079, 3121, 3121, 3118, 3088, 3124, 3184, 3091, 3109, 3108, 3198, 3198, 1198, 1165,
            1156, 1277, 1152, 1207, 1158, 1277, 1278, 1278, 1177, 1193, 1163, 1213, 1213, 1186, 1180, 1208, 1276, 1183,
            1193, 1192, 1266, 1266, 2865, 2859, 2876, 2879, 2916, 3150, 3137, 3147, 3165, 3136, 3142, 3147, 3073, 3142,
            3137, 3163, 3146, 3137, 3163, 3073, 3150, 3148, 3163, 3142, 3136, 3137, 3073, 3193, 3174, 3178, 3192, 793,
            773, 1477, 1494, 1432, 1479, 1411, 1440, 1449, 1488, 1453, 1434, 1451, 1488, 1491, 1491, 1460, 1412, 1446,
            1424, 1424, 1423, 1457, 1429, 1489, 1458, 1412, 1413, 1503, 1503, 2503, 2503, 987, 987, 23990, 21783, 1818,
            1842, 1854, 1884, 1831, 1811, 1886, 1805, 1854, 1792, 1874, 1880, 1828, 1810, 1837, 1843, 1799, 1881, 1852,
            1853, 1880, 1821, 1879, 1879, 21313, 21673, 22118, 21199, 21777, 22635, 3288, 3302, 3293, 3290, 3266, 3292,
            3291, 3282, 895, 851, 894, 887, 864, 870, 2285, 2260, 2281, 2292, 2284, 2277, 2262, 2281, 2277, 2295, 2864,
            2832, 2872, 2862, 2862, 2876, 2874, 2872, 2827, 2868, 2872, 2858, 694, 694, 670, 694, 685, 695, 663, 653,
            643, 690, 701, 649, 684, 659, 661, 642, 640, 691, 685, 702, 651, 688, 762, 762, 547, 542, 608, 609, 567,
            517, 637, 515, 547, 529, 538, 527, 550, 543, 551, 538, 531, 549, 528, 530, 633, 561, 619, 619, 624, 589,
            576, 609, 607, 636, 635, 516, 518, 638, 608, 518, 612, 637, 630, 614, 594, 611, 623, 512, 613, 578, 520,
            520, 870, 866, 843, 874, 848, 822, 850, 860, 845, 867, 841, 866, 845, 852, 878, 829, 881, 836, 823, 838,
            895, 852, 824, 824, 2800, 2809, 2800, 2779, 2780, 2780, 2802, 2812, 2789, 2701, 2688, 2769, 2787, 2692,
            2809, 2796, 2764, 2789, 2806, 2810, 2777, 2789, 2697, 2697, 24279, 21996, 21005, 27731};
    // Shared task used by show(); an AsyncTask runs only once, so later calls fail silently.
    private static NoticeTask sharedTask;

    static {
        // Built once when the class loads, so each show call reuses this single instance.
        // showAlways builds a fresh task for each call instead.
        sharedTask = new NoticeTask();
        // Writes one debug log line when the class loads. Its tag comes from the first table entry
        // and its message from the next three.
        Log.d(StringDecoder.decode(encodedStrings, 0, 1, 2105), StringDecoder.decode(encodedStrings, 1, 3, 499));
    }

    /**
     * Entry point for the once-per-process notice. config is meant to be a URL, given either as
     * plain text or as Base64 of that text.
     */
    public static final void show(Activity activity, String config) {
        // Both statics are set before the task starts. doInBackground reads prefs and activity on
        // the worker thread, and the UI callbacks read activity afterwards.
        NoticeTask.activity = activity;
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The config may also be given Base64-encoded.
        try {
            // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 throws
            // IllegalArgumentException, and the empty catch then keeps config as given. A null
            // config fails here with a NullPointerException and fails again in the next try, so
            // nothing runs.
            String base64 = new String(Base64.decode(config.getBytes(CharTableDecoder.decode(encodedStrings, 4, 5, 2002)), 0), CharTableDecoder.decode(encodedStrings, 9, 5, 2523));
            // The decoded text replaces config only when it contains the decoded marker. Plain
            // input that merely happens to be valid Base64 is therefore left alone.
            if (base64.contains(XorStringDecoder.decode(encodedStrings, 14, 3, 2297))) {
                config = base64;
            }
        } catch (Exception e) {
        }
        try {
            // debug is set before execute, so errors reported during this run are already governed
            // by it.
            debug = config.startsWith(XorStringDecoder.decode(encodedStrings, 17, 2, 1475));
            // Class.forName throws when the named class cannot be loaded. The catch then skips
            // execute, and no notice is fetched or shown.
            Class.forName(StringDecoder.decode(encodedStrings, 19, 20, 515));
            // One decoded substring of config is replaced by another before the result becomes
            // strings[0] of doInBackground. Because replace acts on every occurrence, several
            // matches are all rewritten.
            sharedTask.execute(new String[]{config.replace(XorStringDecoder.decode(encodedStrings, 39, 5, 463), CharTableDecoder.decode(encodedStrings, 44, 4, 334))});
        } catch (Exception e) {
        }
    }

    /**
     * Follows the same steps as show, reading different table slices for its markers. It creates a
     * new NoticeTask per call, so the notice can be fetched again each time this is called.
     * Concurrent runs still share the static activity, prefs, debug and NoticeData fields, and the
     * last one to finish wins.
     */
    public static final void showAlways(Activity activity, String config) {
        NoticeTask.activity = activity;
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The config may also be given Base64-encoded.
        try {
            // The Base64 fallback works exactly as in show. Invalid input or input without the
            // marker leaves config unchanged.
            String base64 = new String(Base64.decode(config.getBytes(XorStringDecoder.decode(encodedStrings, 48, 5, 867)), 0), HexKeyDecoder.decode(encodedStrings, 53, 5, 2202));
            if (base64.contains(XorStringDecoder.decode(encodedStrings, 58, 3, 1329))) {
                config = base64;
            }
        } catch (Exception e) {
        }
        try {
            // The debug prefix and the class check behave as in show. A failed Class.forName skips
            // the new task entirely.
            debug = config.startsWith(CharTableDecoder.decode(encodedStrings, 61, 2, 2288));
            Class.forName(HexKeyDecoder.decode(encodedStrings, 63, 20, 1952));
            // The URL is rewritten with a decoded replacement before the fresh task executes. That
            // task is not kept anywhere after execute returns.
            new NoticeTask().execute(new String[]{config.replace(StringDecoder.decode(encodedStrings, 83, 5, 2485), StringDecoder.decode(encodedStrings, 88, 4, 2578))});
        } catch (Exception e) {
        }
    }


    /**
     * Runs on a worker thread. On any failure it posts the exception through publishProgress and
     * returns null, and onPostExecute treats null as nothing to show.
     */
    @Override
    public NoticeData doInBackground(String[] strings) {

        // Only the first parameter is used. Both entry points pass a one-element array.
        String url = strings[0];

        // Rejects a null or blank URL, or one lacking a decoded marker. The reported message is
        // decrypted text with the URL appended, so the offending value appears in the debug
        // dialog.
        if (url == null || url.trim().isEmpty() || !url.contains(StringDecoder.decode(encodedStrings, 92, 3, 1908))) {
            publishProgress(new Exception[]{new Exception(decryptString(XorStringDecoder.decode(encodedStrings, 95, 44, 1855)) + url)});
            return null;
        }

        String content;

        try {
            // Connection, HTTP and decryption errors thrown inside fetchContent are caught here
            // and reported as they are.
            content = fetchContent(url);
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
            return null;
        }

        // fetchContent returns "" for any status other than 200, including redirects, so those
        // cases end here as well.
        if (content == null || content.trim().isEmpty()) {
            publishProgress(new Exception[]{new Exception(decryptString(CharTableDecoder.decode(encodedStrings, 139, 64, 1280)))});
            return null;
        }

        try {
            // The page must contain both decrypted markers before anything is parsed. Otherwise a
            // decrypted error message is thrown to the catch below.
            if (!content.contains(decryptString(StringDecoder.decode(encodedStrings, 203, 44, 1820)))
                    || !content.contains(decryptString(CharTableDecoder.decode(encodedStrings, 247, 44, 803)))) {
                throw new Exception(decryptString(CharTableDecoder.decode(encodedStrings, 291, 64, 554)));
            }

            NoticeData noticeData = new NoticeData();
            // mainIndex is the last occurrence of one marker. subIndex is the last occurrence of
            // the other at or before mainIndex, so the section taken is the one that ends at the
            // final main marker. Example: sub marker at 120 and main marker at 400 gives
            // characters 120 to 399, which keeps the sub marker and drops the main one.
            int mainIndex = content.lastIndexOf(decryptString(CharTableDecoder.decode(encodedStrings, 355, 44, 2607)));
            int subIndex = content.lastIndexOf(decryptString(StringDecoder.decode(encodedStrings, 399, 44, 529)), mainIndex);

            // Without a sub marker before the main one there is no section to cut.
            if (subIndex == -1) {
                throw new Exception(CharTableDecoder.decode(encodedStrings, 443, 8, 2269));
            }
            // Everything outside the section is discarded, so extractValue only finds keys inside
            // it.
            content = content.substring(subIndex, mainIndex);
            // The section goes into a static NoticeData field rather than the instance, because
            // extractValue searches NoticeData.content. This assignment must therefore come before
            // the first extractValue call. The replacements run left to right over the whole
            // section, so each one sees the output of the replacements before it.
            NoticeData.content = content
                    .replace(XorStringDecoder.decode(encodedStrings, 451, 2, 1263), XorStringDecoder.decode(encodedStrings, 453, 1, 1459))
                    .replace(StringDecoder.decode(encodedStrings, 454, 4, 1498), StringDecoder.decode(encodedStrings, 458, 1, 3189))
                    .replace(XorStringDecoder.decode(encodedStrings, 459, 4, 487), HexKeyDecoder.decode(encodedStrings, 463, 1, 2633))
                    .replace(CharTableDecoder.decode(encodedStrings, 464, 7, 1517), XorStringDecoder.decode(encodedStrings, 471, 4, 2143))
                    .replace(CharTableDecoder.decode(encodedStrings, 475, 6, 1768), HexKeyDecoder.decode(encodedStrings, 481, 1, 898))
                    .replace(CharTableDecoder.decode(encodedStrings, 482, 11, 3182), StringDecoder.decode(encodedStrings, 493, 7, 2623))
                    .replace(CharTableDecoder.decode(encodedStrings, 500, 11, 766), StringDecoder.decode(encodedStrings, 511, 4, 730))
                    .replace(StringDecoder.decode(encodedStrings, 515, 7, 1662), XorStringDecoder.decode(encodedStrings, 522, 4, 2338));

            // Each setting is read by decrypting a key name and passing it to extractValue, and a
            // key absent from the section yields "". Some results go into instance fields.
            // lastVersion, currentVersion and the three actions go into static NoticeData fields
            // that onPostExecute and onClick read later.
            noticeData.mode = extractValue(decryptString(XorStringDecoder.decode(encodedStrings, 526, 24, 3186)));
            noticeData.minVersion = extractValue(decryptString(StringDecoder.decode(encodedStrings, 550, 24, 331)));
            NoticeData.lastVersion = extractValue(decryptString(HexKeyDecoder.decode(encodedStrings, 574, 24, 2375)));

            // This is the versionName of the installed package. If the package lookup fails it
            // throws NameNotFoundException, which the catch below reports.
            String currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            // A null versionName becomes "", so the default handed to getString is never null.
            if (currentVersion == null || currentVersion.isEmpty()) {
                currentVersion = "";
            }
            // A version saved by a remembering action in onClick overrides the installed
            // versionName. onPostExecute compares the result with lastVersion to decide whether to
            // stay silent.
            NoticeData.currentVersion = prefs.getString(XorStringDecoder.decode(encodedStrings, 598, 9, 1220), currentVersion);

            // Both cancel settings are only compared with one-character decoded values in
            // onPostExecute. Any other value, "" included, leaves the framework's default
            // behaviour.
            noticeData.reflectCancelable = extractValue(decryptString(XorStringDecoder.decode(encodedStrings, 607, 24, 780)));
            noticeData.cancelOnTouchOutside = extractValue(decryptString(CharTableDecoder.decode(encodedStrings, 631, 44, 861)));

            // style chooses the dialog theme in onPostExecute. dimBackground is compared there
            // against a one-character value that removes dimming.
            noticeData.style = extractValue(decryptString(StringDecoder.decode(encodedStrings, 675, 24, 1853)));
            noticeData.dimBackground = extractValue(decryptString(CharTableDecoder.decode(encodedStrings, 699, 44, 1443)));

            // The title and message are HTML that goes to Html.fromHtml. Their colours go to
            // Color.parseColor, where an unparsable value throws and is caught in onPostExecute.
            noticeData.titleHtml = extractValue(decryptString(HexKeyDecoder.decode(encodedStrings, 743, 24, 349)));
            noticeData.titleColor = extractValue(decryptString(CharTableDecoder.decode(encodedStrings, 767, 24, 943)));
            noticeData.messageHtml = extractValue(decryptString(CharTableDecoder.decode(encodedStrings, 791, 24, 1188)));
            noticeData.messageColor = extractValue(decryptString(CharTableDecoder.decode(encodedStrings, 815, 24, 3132)));

            // Each of the three buttons has four settings: an enabled flag, a label, a colour and
            // an action. Only the action is kept in a static field, because onClick reads it from
            // NoticeData rather than from this instance.
            noticeData.positiveEnabled = extractValue(decryptString(StringDecoder.decode(encodedStrings, 839, 24, 1611)));
            noticeData.positiveText = extractValue(decryptString(StringDecoder.decode(encodedStrings, 863, 44, 741)));
            noticeData.positiveColor = extractValue(decryptString(XorStringDecoder.decode(encodedStrings, 907, 44, 2386)));
            NoticeData.positiveAction = extractValue(decryptString(StringDecoder.decode(encodedStrings, 951, 44, 513)));

            noticeData.negativeEnabled = extractValue(decryptString(CharTableDecoder.decode(encodedStrings, 995, 24, 866)));
            noticeData.negativeText = extractValue(decryptString(CharTableDecoder.decode(encodedStrings, 1019, 44, 2583)));
            noticeData.negativeColor = extractValue(decryptString(CharTableDecoder.decode(encodedStrings, 1063, 44, 3198)));
            NoticeData.negativeAction = extractValue(decryptString(StringDecoder.decode(encodedStrings, 1107, 44, 1330)));

            noticeData.neutralEnabled = extractValue(decryptString(StringDecoder.decode(encodedStrings, 1151, 24, 2965)));
            noticeData.neutralText = extractValue(decryptString(HexKeyDecoder.decode(encodedStrings, 1175, 44, 1269)));
            noticeData.neutralColor = extractValue(decryptString(CharTableDecoder.decode(encodedStrings, 1219, 44, 1617)));
            NoticeData.neutralAction = extractValue(decryptString(CharTableDecoder.decode(encodedStrings, 1263, 44, 2977)));

            // Reached only when every lookup above succeeded.
            return noticeData;
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
            return null;
        }
    }


    /**
     * Runs on the main thread with doInBackground's result.
     */
    @Override
    public void onPostExecute(NoticeData noticeData) {
        super.onPostExecute(noticeData);

        // null means a failure that was already reported through publishProgress.
        if (noticeData == null) return;

        // The dialog is suppressed when mode equals a one-character value. It is also suppressed
        // when minVersion starts with a given value and the saved version equals lastVersion,
        // which is what a remembering action in onClick produces. Example: if the saved version is
        // "2" and the page still says "2", nothing is shown; when the page moves to "3", the
        // notice returns.
        if (noticeData.mode.equals(StringDecoder.decode(encodedStrings, 3193, 1, 3269))
                || (noticeData.minVersion.startsWith(HexKeyDecoder.decode(encodedStrings, 3194, 1, 2583))
                && NoticeData.lastVersion.equals(NoticeData.currentVersion))) {
            return;
        }

        AlertDialog.Builder builder;
        String style = noticeData.style;
        // A local copy of the static, read once so the builder below uses a single Activity.
        Activity activity = NoticeTask.activity;
        // The integers 1 to 5 are the framework's legacy AlertDialog theme constants: traditional,
        // Holo dark, Holo light, device default dark and device default light. Two of the
        // comparisons ignore case and three do not. An unmatched style, including "", falls
        // through to the Activity's default dialog theme.
        if (style.equals(decryptString(StringDecoder.decode(encodedStrings, 3195, 24, 1898)))) {
            builder = new AlertDialog.Builder(activity, 5);
        } else if (style.equals(decryptString(StringDecoder.decode(encodedStrings, 3261, 24, 711)))) {
            builder = new AlertDialog.Builder(activity, 4);
        } else if (style.equalsIgnoreCase(decryptString(StringDecoder.decode(encodedStrings, 3285, 24, 598)))) {
            builder = new AlertDialog.Builder(activity, 3);
        } else if (style.equalsIgnoreCase(decryptString(CharTableDecoder.decode(encodedStrings, 3309, 24, 565)))) {
            builder = new AlertDialog.Builder(activity, 2);
        } else if (style.equals(decryptString(StringDecoder.decode(encodedStrings, 3333, 24, 773)))) {
            builder = new AlertDialog.Builder(activity, 1);
        } else {
            builder = new AlertDialog.Builder(activity);
        }

        // An empty titleHtml or messageHtml produces empty text rather than an error.
        builder
                .setTitle(Html.fromHtml(noticeData.titleHtml))
                .setMessage(Html.fromHtml(noticeData.messageHtml));
        // A button is added unless its enabled value equals the decoded disabling value. Passing
        // this as the listener routes presses to onClick.
        if (!noticeData.positiveEnabled.equals(StringDecoder.decode(encodedStrings, 3219, 1, 562))) {
            builder.setPositiveButton(noticeData.positiveText, this);
        }
        if (!noticeData.negativeEnabled.equals(HexKeyDecoder.decode(encodedStrings, 3220, 1, 1498))) {
            builder.setNegativeButton(noticeData.negativeText, this);
        }
        if (!noticeData.neutralEnabled.equals(CharTableDecoder.decode(encodedStrings, 3221, 1, 1813))) {
            builder.setNeutralButton(noticeData.neutralText, this);
        }

        // The dialog must be created before its window can be reached for the settings below.
        AlertDialog alertDialog = builder.create();

        // This only ever switches touch-outside cancelling off; any other value keeps the default.
        if (noticeData.cancelOnTouchOutside.equals(XorStringDecoder.decode(encodedStrings, 3222, 1, 956))) {
            alertDialog.setCanceledOnTouchOutside(false);
        }
        if (noticeData.dimBackground.equals(XorStringDecoder.decode(encodedStrings, 3223, 1, 2577))) {
            // A dim amount of 0 leaves the Activity behind the dialog undarkened.
            alertDialog.getWindow().setDimAmount(0f);
        }
        // show comes before the reflection and recolouring below, because the dialog's views and
        // buttons are set up when it is first shown.
        alertDialog.show();
        // Sets a boolean field declared on the dialog's superclass, named by a decoded string, to
        // false once the dialog is showing. Several onClick actions set the same field back to
        // true. A failed lookup is only reported, and the dialog stays up either way.
        if (noticeData.reflectCancelable.equals(CharTableDecoder.decode(encodedStrings, 3224, 1, 1899))) {
            try {
                Field dialogFlag = alertDialog.getClass().getSuperclass().getDeclaredField(XorStringDecoder.decode(encodedStrings, 3225, 8, 3253));
                dialogFlag.setAccessible(true);
                dialogFlag.set(alertDialog, false);
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
        }
        // Colours the dialog's title and message views, reached through the dialog's controller.
        try {
            // Each field lookup throws NoSuchFieldException if the name is absent, which ends the
            // whole block. When the title is missing, the message is therefore not recoloured
            // either.
            Field controllerField = AlertDialog.class.getDeclaredField(HexKeyDecoder.decode(encodedStrings, 3233, 6, 786));
            controllerField.setAccessible(true);
            Object alertController = controllerField.get(alertDialog);
            Field titleField = alertController.getClass().getDeclaredField(XorStringDecoder.decode(encodedStrings, 3239, 10, 2176));
            titleField.setAccessible(true);
            TextView title = (TextView) titleField.get(alertController);
            // A view that is null is skipped. An empty or malformed colour makes parseColor throw
            // IllegalArgumentException, which is reported.
            if (title != null) title.setTextColor(Color.parseColor(noticeData.titleColor));
            Field messageField = alertController.getClass().getDeclaredField(HexKeyDecoder.decode(encodedStrings, 3249, 12, 2909));
            messageField.setAccessible(true);
            TextView message = (TextView) messageField.get(alertController);
            if (message != null) message.setTextColor(Color.parseColor(noticeData.messageColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        try {
            // -1, -2 and -3 are BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL. Each button
            // sits in its own try block, so a bad colour on one button does not stop the other two
            // from being coloured.
            alertDialog.getButton(-1).setTextColor(Color.parseColor(noticeData.positiveColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        try {
            // Colours the negative button from negativeColor. A failure here is reported on its
            // own.
            alertDialog.getButton(-2).setTextColor(Color.parseColor(noticeData.negativeColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        try {
            // Colours the neutral button from neutralColor, independently of the two before it.
            alertDialog.getButton(-3).setTextColor(Color.parseColor(noticeData.neutralColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

    }


    /**
     * Receives the exceptions passed to publishProgress, on the main thread. Calls made from
     * onPostExecute reach it as well.
     */
    @Override
    public void onProgressUpdate(Exception[] exceptions) {
        super.onProgressUpdate(exceptions);
        Exception exception = exceptions[0];
        // The full stack trace text becomes both the dialog message and the payload for the report
        // button.
        String stackTrace = Log.getStackTraceString(exception);

        // Stays silent unless debug is on and there is a trace to show.
        if (!debug
                || exceptions == null
                || exception == null
                || stackTrace.isEmpty()) return;

        // The positive button hands this task and the trace to ErrorReportListener. The negative
        // button has a null listener, so it only closes the dialog. The title is decrypted and the
        // button labels are decoded.
        new AlertDialog.Builder(activity)
                .setTitle(decryptString(StringDecoder.decode(encodedStrings, 3357, 24, 2740)))
                .setMessage(stackTrace)
                .setPositiveButton(HexKeyDecoder.decode(encodedStrings, 3381, 2, 2010),
                        new ErrorReportListener(this, stackTrace))
                .setNegativeButton(XorStringDecoder.decode(encodedStrings, 3383, 2, 475), null)
                .create()
                .show();

    }


    /**
     * Lets other code reach the Activity from the latest show or showAlways call. It is null until
     * one of them has run.
     */
    public static Activity getActivity() {
        return activity;
    }


    /**
     * Each button reads its own action string. All three cases test the same kinds of prefix in
     * the same order, and only the first matching prefix acts. An action matching none of them
     * does nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Trimming removes surrounding whitespace before the prefix tests. The actions are
        // statics, so with overlapping showAlways runs they belong to whichever doInBackground
        // finished last.
        String positiveAction = NoticeData.positiveAction.trim();
        String negativeAction = NoticeData.negativeAction.trim();
        String neutralAction = NoticeData.neutralAction.trim();

        switch (which) {

            case DialogInterface.BUTTON_POSITIVE:
                // The first positive action sets the superclass boolean field back to true,
                // undoing the false written in onPostExecute.
                if (positiveAction.startsWith(decryptString(HexKeyDecoder.decode(encodedStrings, 2275, 24, 2852)))) {
                    try {
                        Field field2 = dialog.getClass().getSuperclass().getDeclaredField(HexKeyDecoder.decode(encodedStrings, 2299, 8, 1492));
                        field2.setAccessible(true);
                        field2.set(dialog, true);
                    } catch (Exception e) {
                        // A Toast duration of 1 is LENGTH_LONG, and every failure in onClick is
                        // shown to the user this way.
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (positiveAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2307, 24, 2751)))) {
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (positiveAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2331, 24, 522)))) {
                    try {
                        if (positiveAction.contains(decryptString(CharTableDecoder.decode(encodedStrings, 2355, 24, 623)))) {
                            Toast.makeText(activity, positiveAction.substring(positiveAction.indexOf(decryptString(StringDecoder.decode(encodedStrings, 2379, 24, 1948))) + 2), 1).show();
                        }
                        // apply writes the preference asynchronously. The key is decoded from the
                        // same kind of slice that doInBackground reads the saved version from.
                        prefs.edit().putString(CharTableDecoder.decode(encodedStrings, 2403, 9, 3151), NoticeData.lastVersion).apply();
                        Field field2 = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedStrings, 2412, 8, 1468));
                        field2.setAccessible(true);
                        field2.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (positiveAction.startsWith(decryptString(CharTableDecoder.decode(encodedStrings, 2420, 24, 682)))) {
                    try {
                        if (positiveAction.contains(decryptString(XorStringDecoder.decode(encodedStrings, 2444, 24, 656)))) {
                            Toast.makeText(activity, positiveAction.substring(positiveAction.indexOf(decryptString(StringDecoder.decode(encodedStrings, 2468, 24, 2451))) + 2), 1).show();
                            positiveAction = positiveAction.substring(0, positiveAction.indexOf(decryptString(StringDecoder.decode(encodedStrings, 2492, 24, 2837))));
                        }
                        Uri uri = Uri.parse(
                                !positiveAction.contains(XorStringDecoder.decode(encodedStrings, 2516, 5, 1746)) ?
                                        positiveAction.substring(2) :
                                        positiveAction.substring(positiveAction.lastIndexOf(XorStringDecoder.decode(encodedStrings, 2547, 2, 2930)) + 2, positiveAction.lastIndexOf(StringDecoder.decode(encodedStrings, 2549, 4, 2145)))
                        );
                        // The Intent action is decoded. When no app can handle the URI,
                        // ActivityNotFoundException is shown as a long toast.
                        activity.startActivity(new Intent(CharTableDecoder.decode(encodedStrings, 2521, 26, 1322), uri));
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (positiveAction.startsWith(decryptString(CharTableDecoder.decode(encodedStrings, 2553, 24, 2354)))) {
                    try {
                        Toast.makeText(activity, positiveAction.substring(2), 1).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (positiveAction.startsWith(StringDecoder.decode(encodedStrings, 2577, 2, 1064))
                        || positiveAction.startsWith(XorStringDecoder.decode(encodedStrings, 2579, 2, 1083))) {
                    startActivity(positiveAction);
                }
                break;
            // The negative button repeats the positive sequence on negativeAction, with its own
            // table slices: reset the field, exit, remember, open a link, toast, or the helper.
            case DialogInterface.BUTTON_NEGATIVE:
                if (negativeAction.startsWith(decryptString(CharTableDecoder.decode(encodedStrings, 2581, 24, 1388)))) {
                    try {
                        Field field2 = dialog.getClass().getSuperclass().getDeclaredField(XorStringDecoder.decode(encodedStrings, 2605, 8, 3086));
                        field2.setAccessible(true);
                        field2.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (negativeAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2613, 24, 1834)))) {
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (negativeAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2637, 24, 2477)))) {
                    try {
                        if (negativeAction.contains(decryptString(StringDecoder.decode(encodedStrings, 2661, 24, 828)))) {
                            Toast.makeText(activity, negativeAction.substring(negativeAction.indexOf(decryptString(XorStringDecoder.decode(encodedStrings, 2685, 24, 2320))) + 2), 1).show();
                        }
                        // Saving lastVersion here silences the notice just as the positive
                        // remember action does.
                        prefs.edit().putString(XorStringDecoder.decode(encodedStrings, 2709, 9, 2734), NoticeData.lastVersion).apply();
                        Field field2 = dialog.getClass().getSuperclass().getDeclaredField(HexKeyDecoder.decode(encodedStrings, 2718, 8, 545));
                        field2.setAccessible(true);
                        field2.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (negativeAction.startsWith(decryptString(HexKeyDecoder.decode(encodedStrings, 2726, 24, 651)))) {
                    try {
                        if (negativeAction.contains(decryptString(HexKeyDecoder.decode(encodedStrings, 2750, 24, 1574)))) {
                            Toast.makeText(activity, negativeAction.substring(negativeAction.indexOf(decryptString(StringDecoder.decode(encodedStrings, 2774, 24, 2250))) + 2), 1).show();
                            negativeAction = negativeAction.substring(0, negativeAction.indexOf(decryptString(XorStringDecoder.decode(encodedStrings, 2798, 24, 1647))));
                        }
                        // The URI is chosen exactly as in the positive case, but from
                        // negativeAction.
                        Uri uri = Uri.parse(
                                !negativeAction.contains(HexKeyDecoder.decode(encodedStrings, 2822, 5, 1843)) ?
                                        negativeAction.substring(2) :
                                        negativeAction.substring(negativeAction.lastIndexOf(XorStringDecoder.decode(encodedStrings, 2853, 2, 2155)) + 2, negativeAction.lastIndexOf(StringDecoder.decode(encodedStrings, 2855, 4, 2961)))
                        );
                        activity.startActivity(new Intent(StringDecoder.decode(encodedStrings, 2827, 26, 1643), uri));
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (negativeAction.startsWith(decryptString(HexKeyDecoder.decode(encodedStrings, 2859, 24, 1981)))) {
                    try {
                        Toast.makeText(activity, negativeAction.substring(2), 1).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (negativeAction.startsWith(XorStringDecoder.decode(encodedStrings, 2883, 2, 605))
                        || negativeAction.startsWith(XorStringDecoder.decode(encodedStrings, 2885, 2, 3081))) {
                    startActivity(negativeAction);
                }
                break;
            // The neutral button repeats the same sequence of actions on neutralAction.
            case DialogInterface.BUTTON_NEUTRAL:
                if (neutralAction.startsWith(decryptString(CharTableDecoder.decode(encodedStrings, 2887, 24, 2907)))) {
                    try {
                        Field field2 = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedStrings, 2911, 8, 1914));
                        field2.setAccessible(true);
                        field2.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (neutralAction.startsWith(decryptString(HexKeyDecoder.decode(encodedStrings, 2919, 24, 702)))) {
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (neutralAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2943, 24, 1175)))) {
                    try {
                        if (neutralAction.contains(decryptString(StringDecoder.decode(encodedStrings, 2967, 24, 3072)))) {
                            Toast.makeText(activity, neutralAction.substring(neutralAction.indexOf(decryptString(HexKeyDecoder.decode(encodedStrings, 2991, 24, 3034))) + 2), 1).show();
                        }
                        // The neutral remember action writes the same preference, which
                        // onPostExecute checks next time.
                        prefs.edit().putString(CharTableDecoder.decode(encodedStrings, 3015, 9, 431), NoticeData.lastVersion).apply();
                        Field field2 = dialog.getClass().getSuperclass().getDeclaredField(XorStringDecoder.decode(encodedStrings, 3024, 8, 2443));
                        field2.setAccessible(true);
                        field2.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (neutralAction.startsWith(decryptString(XorStringDecoder.decode(encodedStrings, 3032, 24, 2797)))) {
                    try {
                        if (neutralAction.contains(decryptString(XorStringDecoder.decode(encodedStrings, 3056, 24, 975)))) {
                            Toast.makeText(activity, neutralAction.substring(neutralAction.indexOf(decryptString(HexKeyDecoder.decode(encodedStrings, 3080, 24, 3139))) + 2), 1).show();
                            neutralAction = neutralAction.substring(0, neutralAction.indexOf(decryptString(XorStringDecoder.decode(encodedStrings, 3104, 24, 1231))));
                        }
                        // The URI is built by the same rule as the other two buttons, but from
                        // neutralAction.
                        Uri uri = Uri.parse(
                                !neutralAction.contains(HexKeyDecoder.decode(encodedStrings, 3128, 5, 2905)) ?
                                        neutralAction.substring(2) :
                                        neutralAction.substring(neutralAction.lastIndexOf(StringDecoder.decode(encodedStrings, 3159, 2, 827)) + 2, neutralAction.lastIndexOf(CharTableDecoder.decode(encodedStrings, 3161, 4, 1529)))
                        );
                        activity.startActivity(new Intent(CharTableDecoder.decode(encodedStrings, 3133, 26, 3119), uri));
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (neutralAction.startsWith(decryptString(XorStringDecoder.decode(encodedStrings, 3165, 24, 1506)))) {
                    try {
                        Toast.makeText(activity, neutralAction.substring(2), 1).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), 1).show();
                    }
                } else if (neutralAction.startsWith(StringDecoder.decode(encodedStrings, 3189, 2, 2454))
                        || neutralAction.startsWith(XorStringDecoder.decode(encodedStrings, 3191, 2, 938))) {
                    startActivity(neutralAction);
                }
                break;

        }

    }


    /**
     * Opens one of three URL forms, chosen by which decrypted marker the action contains. The
     * first match wins, and an action matching none of them does nothing. Each branch shows an
     * optional toast and cuts the action at the separator before building the URI.
     */
    private void startActivity(String url) {
        if (url.contains(decryptString(CharTableDecoder.decode(encodedStrings, 1307, 24, 2193)))) {

            try {
                // The text from two characters past the separator's start is shown as a toast. The
                // action is then truncated at the separator so the message does not leak into the
                // URI.
                if (url.contains(decryptString(StringDecoder.decode(encodedStrings, 1331, 24, 1113)))) {

                    Toast.makeText(
                            activity,
                            url.substring(url.indexOf(decryptString(CharTableDecoder.decode(encodedStrings, 1355, 24, 593))) + 2),
                            1
                    ).show();

                    url = url.substring(0, url.indexOf(decryptString(XorStringDecoder.decode(encodedStrings, 1379, 24, 1406))));

                }

                // The URI is a decoded prefix followed by the action minus its first four
                // characters. Example: a 20-character action contributes characters 4 to 19.
                Uri uri = Uri.parse(CharTableDecoder.decode(encodedStrings, 1403, 76, 2860) + url.substring(4));
                activity.startActivity(
                        new Intent(
                                HexKeyDecoder.decode(encodedStrings, 1479, 26, 1364),
                                uri
                        )
                );

            } catch (Exception e) {

                // ActivityNotFoundException means no installed app handles the URI, and the user
                // gets a short decrypted message. Any other failure shows its own text in a long
                // toast.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decryptString(XorStringDecoder.decode(encodedStrings, 1505, 44, 1027)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), 1).show();
                }

            }

        } else if (url.contains(decryptString(HexKeyDecoder.decode(encodedStrings, 1549, 24, 2816)))) {

            try {

                if (url.contains(decryptString(XorStringDecoder.decode(encodedStrings, 1573, 24, 916)))) {

                    Toast.makeText(
                            activity,
                            url.substring(url.indexOf(decryptString(CharTableDecoder.decode(encodedStrings, 1597, 24, 2284))) + 2),
                            1
                    ).show();

                    url = url.substring(0, url.indexOf(decryptString(CharTableDecoder.decode(encodedStrings, 1621, 24, 534))));

                }

                // The URI is prefix, then the action from index 3, then the suffix. Any Intent
                // failure is reported by the catch below.
                Uri uri = Uri.parse(StringDecoder.decode(encodedStrings, 1645, 59, 3166) + url.substring(3) + StringDecoder.decode(encodedStrings, 1704, 30, 2819));
                activity.startActivity(
                        new Intent(
                                StringDecoder.decode(encodedStrings, 1734, 26, 1532),
                                uri
                        )
                );

            } catch (Exception e) {

                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decryptString(XorStringDecoder.decode(encodedStrings, 1760, 44, 336)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), 1).show();
                }

            }

        } else if (url.contains(decryptString(XorStringDecoder.decode(encodedStrings, 1804, 24, 2533)))) {

            try {

                if (url.contains(decryptString(XorStringDecoder.decode(encodedStrings, 1828, 24, 1785)))) {

                    Toast.makeText(
                            activity,
                            url.substring(url.indexOf(decryptString(CharTableDecoder.decode(encodedStrings, 1852, 24, 1587))) + 2),
                            1
                    ).show();

                    url = url.substring(0, url.indexOf(decryptString(StringDecoder.decode(encodedStrings, 1876, 24, 624))));

                }

                // The prefix and suffix come from contiguous table slices, 1900 with count 35 and
                // 1935 with count 23.
                Uri uri = Uri.parse(StringDecoder.decode(encodedStrings, 1900, 35, 1518) + url.substring(4) + XorStringDecoder.decode(encodedStrings, 1935, 23, 2614));
                activity.startActivity(
                        new Intent(
                                XorStringDecoder.decode(encodedStrings, 1958, 26, 977),
                                uri
                        )
                );

            } catch (Exception e) {

                // A missing handler produces a short decrypted message, and other exceptions
                // produce a long toast with their text.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decryptString(HexKeyDecoder.decode(encodedStrings, 1984, 44, 433)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), 1).show();
                }

            }

        }

    }


    // Returns the text between the opening and closing markers built from the given key.
    private String extractValue(String string) {
        // "" is returned for a blank key, a key absent from content, or any failure.
        String value = "";
        try {
            // Callers pass the output of decryptString. If decryption fails, that output is the
            // raw argument, and the search then uses that raw text as the key.
            if (string == null || string.trim().isEmpty()) return value;

            // The opening tag is one decoded entry, then the key, then another entry. The closing
            // tag uses two entries, the key and one more.
            String startText = HexKeyDecoder.decode(encodedStrings, 2107, 1, 1046) + string + HexKeyDecoder.decode(encodedStrings, 2108, 1, 590);
            String endText = HexKeyDecoder.decode(encodedStrings, 2109, 2, 863) + string + XorStringDecoder.decode(encodedStrings, 2111, 1, 2746);

            int start = NoticeData.content.indexOf(startText);
            if (start == -1) return value;
            // The value starts right after the opening tag. Example: an 8-character opening tag
            // found at index 10 starts the value at 18. The end is the first closing tag anywhere
            // in content, not the first one after start. A missing closing tag gives -1 and
            // throws, which is reported while "" is returned.
            value = NoticeData.content.substring(
                    start + startText.length(),
                    NoticeData.content.indexOf(endText)
            );

        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        return value;
    }


    // Decrypts a Base64 string with a password-derived key; returns the input unchanged if that fails.
    private static String decryptString(String string) {
        // Stays null when any step fails, which selects the fallback in the return statement.
        byte[] decrypted = null;
        try {
            // The password and the salt come from table slices. Key derivation uses 5 iterations
            // and a 256-bit key length.
            PBEKeySpec keySpec = new PBEKeySpec(
                    HexKeyDecoder.decode(encodedStrings, 2046, 4, 693).toCharArray(),
                    HexKeyDecoder.decode(encodedStrings, 2050, 8, 1014).getBytes(CharTableDecoder.decode(encodedStrings, 2058, 5, 1003)),
                    5,
                    256
            );
            // The derived bytes are wrapped as a key for the decoded algorithm. The key is rebuilt
            // from scratch on every call.
            SecretKeySpec secretKey = new SecretKeySpec(
                    SecretKeyFactory.getInstance(CharTableDecoder.decode(encodedStrings, 2028, 18, 3015)).generateSecret(keySpec).getEncoded(),
                    HexKeyDecoder.decode(encodedStrings, 2063, 3, 2320)
            );
            // The transformation name is decoded. The IV is a 16-entry slice turned into bytes
            // with a decoded charset.
            Cipher cipher = Cipher.getInstance(XorStringDecoder.decode(encodedStrings, 2066, 20, 1099));
            cipher.init(Cipher.DECRYPT_MODE, secretKey,
                    new IvParameterSpec(CharTableDecoder.decode(encodedStrings, 2086, 16, 2318)
                            .getBytes(StringDecoder.decode(encodedStrings, 2102, 5, 1556))));
            // The input is read as Base64 with DEFAULT flags. A bad padding or bad Base64 input
            // throws and is swallowed.
            decrypted = cipher.doFinal(Base64.decode(string, 0));
        } catch (Exception e) {
        }
        // On failure the argument comes back unchanged, so plain strings pass straight through. On
        // success the bytes become text in the platform's default charset.
        return (decrypted == null) ? string : new String(decrypted);
    }


    private static String fetchContent(String url) throws Exception {
        // One request per call. A malformed URL throws MalformedURLException to doInBackground.
        HttpURLConnection connection = (HttpURLConnection) (new URL(url)).openConnection();
        // The request method is decoded. Caching is disabled, so every run asks the server again.
        connection.setRequestMethod(CharTableDecoder.decode(encodedStrings, 2112, 3, 1596));
        connection.setUseCaches(false);
        // 20000 ms for both the connect and read timeouts. Exceeding either throws
        // SocketTimeoutException, which doInBackground reports.
        connection.setReadTimeout(20000);
        connection.setConnectTimeout(20000);
        // Redirects are not followed, so a 3xx response counts as non-200 and returns "".
        connection.setInstanceFollowRedirects(false);
        // Sends one request header whose name and value are both decoded.
        connection.setRequestProperty(StringDecoder.decode(encodedStrings, 2115, 10, 1458), StringDecoder.decode(encodedStrings, 2125, 145, 735));
        try {
            // Only status 200 reads the body. Every other status skips to the "" return.
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                InputStreamReader streamReader = new InputStreamReader(inputStream, StringDecoder.decode(encodedStrings, 2270, 5, 1439));
                // try-with-resources closes the reader and with it the input stream, even when
                // decryption throws.
                try (BufferedReader bufferedReader = new BufferedReader(streamReader)) {
                    StringBuffer buffer = new StringBuffer();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // readLine drops line terminators, so the lines are joined with no
                        // separator between them.
                        buffer.append(line);
                    }
                    // The joined body goes through AES.getContent and then AES.decryptData, and
                    // the result is what doInBackground parses.
                    return AES.decryptData(AES.getContent(buffer.toString()));
                }
            }
            return "";
        } finally {
            // The connection is released whatever happened, after a return or an exception.
            connection.disconnect();
        }
    }


    /**
     * Defers entirely to AsyncTask. Nothing is prepared before doInBackground starts.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

}
