/*
 * Fetches a remote notice on a background thread and, back on the UI thread, shows it as an
 * AlertDialog whose text, colors, theme and button actions all come from the downloaded page. show
 * or showAlways stores the calling Activity and its default SharedPreferences in static fields,
 * may Base64-decode the link, and starts the task. doInBackground hands the link to fetchNotice,
 * which downloads, checks, trims and unpacks the page into a NoticeData through extract.
 * onPostExecute builds the dialog and registers this task as its click listener, so onClick later
 * acts on the button links held in NoticeData's static fields. Fetch and display failures go
 * through publishProgress, and onProgressUpdate shows them only in debug mode.
 */
package jp.weltator;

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
import jp.galrenia.StringDecoder;

/**
 * A raw-typed AsyncTask: its parameter array is the String[] built in show or showAlways, its
 * result is a NoticeData or null, and each progress value is a one-element Exception array. It is
 * also the OnClickListener for every button it adds, which ties onClick to the data of the last
 * fetch.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener
{
	/**
	 * Activity from the most recent show or showAlways call. The dialog, toasts, started
	 * activities and package lookups all use it, so a later call also redirects a task that is
	 * already running. It is null until the first call.
	 */
	private static Activity activity;
	/**
	 * Default preferences of that Activity. fetchNotice reads the value that onPostExecute
	 * compares, and the save branches in onClick write to it.
	 */
	private static SharedPreferences preferences;
	/**
	 * Single task reused by show. An AsyncTask can be executed only once, so from the second show
	 * call on, execute throws IllegalStateException, the catch there swallows it, and nothing
	 * runs. It is created before encodedData is assigned, and the AsyncTask constructor does not
	 * read that array.
	 */
	private static NoticeTask instance = new NoticeTask();

	/**
	 * Source of most string constants in the class. Each decoder call passes this array and three
	 * integers, and in the calls the second argument equals the previous call's second plus third
	 * (0 and 1, then 1 and 3, then 4 and 5). The calls therefore depend on exact positions in the
	 * array. Static initializers run in textual order, so the array is assigned before the static
	 * block below reads it.
	 */
	private static final short[] encodedData = new short[] {1382,437,429,438,270,271,285,374,355,1832,1833,1851,1872,
										1861,1276,1276,1272,877,832,1929,1926,1932,1946,1927,1921,1932,1990,1927,1947,
										1990,1961,1947,1937,1926,1931,1980,1929,1947,1923,1355,1382,1402,1402,1406,1253,
										1273,1273,1277,1649,1648,1634,1545,1564,2207,2206,2188,2279,2290,2275,2275,2279,
										1864,1893,2723,2732,2726,2736,2733,2731,2726,2796,2733,2737,2796,2691,2737,2747,
										2732,2721,2710,2723,2737,2729,2525,2544,2540,2540,2536,1512,1524,1524,1520,622,
										622,618,1442,1444,1465,1409,1462,1437,1474,1425,1428,1430,1483,1449,1470,1408,
										1444,1419,1429,1477,1477,1432,1425,1408,1483,1471,1435,1410,1468,1458,1440,1470,
										1431,1500,1409,1430,1446,1496,1433,1496,1468,1461,1462,1464,1458,1486,2074,2060,
										2101,2138,2081,2074,2055,2100,2057,2091,2049,2107,2050,2101,2052,2061,2134,2107,
										2080,2138,2074,2093,2061,2129,2131,2058,2087,2092,2071,2102,2086,2075,2073,2132,
										2090,2058,2092,2091,2124,2061,2055,2055,2074,2071,2080,2050,2061,2103,2105,2097,
										2088,2100,2095,2091,2064,2050,2086,2095,2063,2050,2050,2080,2131,2107,2547,2500,
										2559,2556,2545,2525,2516,2522,2501,2527,2532,2515,2525,2547,2555,2546,2508,2521,
										2524,2470,2531,2468,2530,2501,2525,2503,2543,2477,2523,2546,2523,2532,2512,2496,
										2555,2512,2499,2523,2468,2497,2557,2554,2469,2472,2709,2742,2747,2754,2720,2717,
										2709,2750,2758,2749,2702,2746,2745,2716,2709,2735,2715,2717,2740,2758,2718,2717,
										2705,2747,2748,2776,2737,2738,2725,2701,2733,2767,2701,2735,2716,2701,2739,2750,
										2688,2746,2707,2725,2755,2762,772,778,796,823,799,777,871,785,823,875,869,892,
										826,875,791,777,864,792,874,775,772,868,809,778,794,804,864,805,865,825,888,
										867,866,829,821,784,771,772,816,771,790,830,817,892,774,818,809,789,797,784,
										775,770,802,806,864,892,805,892,822,830,807,864,875,805,467,484,479,476,465,
										509,500,506,485,511,452,499,509,467,475,466,492,505,508,390,451,388,450,485,
										509,487,463,397,507,466,507,452,496,480,475,496,483,507,388,481,477,474,389,
										392,3171,3136,3149,3124,3158,3179,3171,3144,3120,3147,3192,3148,3151,3178,3171,
										3161,3181,3179,3138,3120,3176,3179,3175,3149,3146,3118,3143,3140,3155,3195,3163,
										3129,3195,3161,3178,3195,3141,3144,3190,3148,3173,3155,3125,3132,32500,32510,523,
										-27802,32069,19494,22951,26463,811,853,634,2448,2522,2498,2445,2964,3137,3072,
										3091,3164,524,1647,1585,1569,1651,1651,1660,1645,564,618,634,566,2278,2255,2186,
										2186,2185,2297,1457,2223,2275,2221,2223,2289,2273,2221,2223,2236,2275,2221,1951,
										2003,1949,1951,1932,2003,1949,1349,1366,1309,1296,1295,1351,1349,1309,1296,1295,
										1351,1910,1832,1848,1908,1636,1655,1576,1638,1636,1576,1638,1547,1621,1605,1545,
										1889,1916,1797,1884,1905,1806,1912,1859,1903,1910,1872,1918,1877,1797,1794,1869,
										1794,1909,1881,1902,1887,1894,1802,1802,1329,1323,1318,1330,1397,1303,1334,1293,
										1386,1303,1307,1385,1331,1291,1311,1324,1307,1326,1300,1292,1298,1337,1379,1379,
										1796,1908,1916,1863,1918,1821,1821,1870,1903,1862,1880,1880,1794,1874,1881,1915,
										1799,1888,1795,1883,1876,1895,1803,1803,687,674,682,679,676,684,669,686,697,
										725,674,702,744,742,740,728,699,763,757,763,716,696,735,760,696,756,714,697,
										767,741,746,688,688,943,944,924,918,1003,945,913,1002,1005,922,908,1006,940,
										940,954,942,908,947,914,1000,904,1000,940,917,945,936,930,1002,916,913,919,897,
										924,947,950,946,957,913,1012,946,924,912,918,998,2966,2984,3065,3065,3000,2998,
										2965,2949,3065,2964,2949,3006,2964,3003,3051,3042,2999,2945,3046,2946,2996,2947,
										3055,3055,2395,2343,2370,2329,2325,2321,2374,2354,2312,2331,2313,2327,2336,2338,
										2373,2361,2323,2332,2362,2395,2306,2336,2338,2340,2332,2331,2374,2343,2314,2322,
										2377,2358,2340,2355,2335,2399,2336,2343,2324,2399,2333,2338,2345,2381,2916,2873,
										2918,2914,2917,2847,2852,2820,2835,2856,2850,2879,2816,2871,2864,2875,2837,2868,
										2875,2819,2864,2854,2924,2924,833,880,818,875,844,835,819,887,837,852,815,835,
										853,881,877,873,850,873,875,833,825,871,829,829,1178,1180,1195,1198,1259,1178,
										1210,1204,1180,1189,1212,1200,1256,1204,1261,1255,1254,1162,1164,1173,1263,1182,
										1250,1250,1357,1353,1332,1321,1406,1375,1326,1345,1332,1354,1347,1365,1385,1314,
										1398,1315,1323,1390,1345,1375,1377,1404,1318,1318,804,795,786,770,791,819,825,
										826,798,858,811,773,835,820,825,787,834,816,801,771,787,800,844,844,1711,1735,
										1751,1771,1783,1772,1742,1789,1709,1752,1765,1708,1711,1744,1706,1781,1736,1770,
										1703,1767,1786,1755,1766,1746,1753,1769,1785,1787,1740,1709,1767,1709,1748,1740,
										1712,1778,1774,1758,1711,1748,1706,1742,1784,1698,2262,2204,2268,2187,2216,2211,
										2181,2229,2269,2193,2206,2238,2205,2205,2177,2176,2268,2238,2214,2189,2262,2206,
										2222,2193,2236,2228,2220,2211,2185,2227,2258,2228,2260,2216,2257,2182,2251,2187,
										2187,2205,2190,2179,2191,2265,2774,2795,2774,2757,2705,2795,2799,2804,2794,2806,
										2707,2765,2764,2799,2782,2710,2791,2799,2764,2806,2780,2703,2791,2758,2805,2754,
										2800,2716,2789,2803,2800,2773,2784,2706,2704,2796,2814,2754,2766,2768,2764,2786,
										2759,2713,2578,2626,2598,2594,2565,2591,2574,2609,2592,2594,2564,2595,2651,2627,
										2572,2562,2655,2589,2586,2585,2618,2597,2633,2633,1337,1303,1359,1363,1288,1349,
										1327,1289,1355,1327,1301,1352,1285,1358,1359,1323,1356,1353,1303,1284,1307,1332,
										1293,1284,1289,1288,1317,1357,1341,1332,1352,1293,1300,1303,1284,1286,1324,1331,
										1341,1301,1339,1359,1337,1345,495,391,478,474,480,481,509,390,500,385,500,454,
										453,398,501,467,476,511,474,505,495,493,470,494,500,493,473,510,387,398,486,475,
										464,495,389,452,412,455,502,391,390,388,476,394,2843,2838,2837,2849,2920,2835,
										2837,2846,2843,2875,2913,2859,2843,2868,2917,2873,2938,2877,2849,2871,2915,2843,
										2917,2913,2848,2847,2853,2921,2834,2823,2838,2825,2817,2836,2938,2842,2851,2864,
										2913,2825,2825,2942,2844,2924,1984,1993,2001,2006,2038,2043,2042,1995,1985,2005,
										1994,2010,1932,2009,2018,2034,2024,1995,1984,1935,1992,2015,1925,1925,1267,1272,
										1228,1222,1263,1251,1181,1250,1231,1170,1217,1233,1243,1183,1277,1219,1231,1276,
										1272,1279,1234,1179,1274,1253,1258,1216,1248,1266,1263,1257,1248,1229,1229,1170,
										1183,1225,1249,1221,1224,1254,1249,1278,1250,1174,1561,1599,1564,1574,1543,1638,
										1565,1589,1568,1550,1595,1550,1561,1570,1660,1661,1663,1540,1659,1548,1663,1569,
										1638,1653,1557,1559,1568,1582,1556,1544,1592,1559,1551,1551,1573,1559,1591,1595,
										1568,1537,1536,1567,1653,1648,1531,1491,1487,1420,1501,1518,1416,1515,1472,1426,
										1430,1491,1518,1408,1416,1491,1533,1484,1512,1491,1507,1527,1493,1491,1530,1499,
										1430,1475,1484,1494,1487,1507,1495,1496,1489,1422,1524,1409,1513,1419,1430,1426,
										1516,1412,1066,1047,1040,1042,1057,1040,1083,1073,1033,1076,1040,1064,1068,1068,
										1139,1134,1046,1085,1046,1065,1079,1033,1125,1125,1600,1635,1642,1555,1646,1625,
										1640,1555,1552,1552,1655,1607,1637,1619,1619,1612,1650,1622,1554,1649,1607,1606,
										1564,1564,953,922,915,1002,919,928,913,1002,1001,1001,910,958,924,938,938,949,
										907,943,1003,904,958,959,997,997,1970,1937,1944,2017,1948,1963,1946,2017,2018,
										2018,1925,1973,1943,1953,1953,1982,1920,1956,2016,1923,1973,1972,2030,2030,1857,
										1885,1885,1869,1884,1861,1814,1795,1795,1871,1869,1886,1864,1795,1887,1860,1859,
										1883,1907,1884,1887,1856,1871,1869,1886,1864,1811,1887,1886,1871,1907,1880,1877,
										1884,1865,1809,1861,1858,1880,1865,1886,1858,1869,1856,1802,1887,1859,1881,1886,
										1871,1865,1809,1887,1860,1869,1886,1865,1871,1869,1886,1864,1802,1882,1865,1886,
										1887,1861,1859,1858,1809,1821,1802,1881,1861,1858,1809,1559,1560,1554,1540,1561,
										1567,1554,1624,1567,1560,1538,1555,1560,1538,1624,1559,1557,1538,1567,1561,1560,
										1624,1568,1599,1587,1569,889,851,860,829,892,858,852,860,891,815,804,805,892,
										801,837,868,883,865,864,832,855,837,881,839,889,800,802,871,882,871,888,865,
										846,882,833,829,807,890,862,829,891,888,863,811,1797,1821,1846,1851,1847,1806,
										1799,1846,1816,1793,1826,1848,1810,1795,1849,1795,1797,1892,1900,1822,1849,1827,
										1897,1897,2996,2967,2974,3047,2970,2989,2972,3047,3044,3044,2947,2995,2961,2983,
										2983,3000,2950,2978,3046,2949,2995,2994,3048,3048,888,859,850,811,854,865,848,
										811,808,808,847,895,861,875,875,884,842,878,810,841,895,894,804,804,909,942,935,
										990,931,916,933,990,989,989,954,906,936,926,926,897,959,923,991,956,906,907,977,
										977,1203,1199,1199,1215,1198,1207,1252,1265,1265,1213,1215,1196,1210,1265,1197,
										1206,1201,1193,1153,1198,1197,1202,1213,1215,1196,1210,1249,1197,1196,1213,1153,
										1194,1191,1198,1211,1251,1207,1200,1194,1211,1196,1200,1215,1202,1272,1192,1211,
										1196,1197,1207,1201,1200,1251,1263,1272,1195,1207,1200,1251,3001,3068,3070,3053,
										3067,3008,3051,3046,3055,3066,2978,3064,3053,3056,3050,3055,3001,3052,3056,3050,
										3053,3068,3066,2978,3054,3053,3068,3056,3067,3066,1016,1015,1021,1003,1014,1008,
										1021,951,1008,1015,1005,1020,1015,1005,951,1016,1018,1005,1008,1014,1015,951,
										975,976,988,974,3282,3320,3319,3222,3287,3313,3327,3319,3280,3204,3215,3214,3287,
										3210,3310,3279,3288,3274,3275,3307,3324,3310,3290,3308,3282,3211,3209,3276,3289,
										3276,3283,3274,3301,3289,3306,3222,3212,3281,3317,3222,3280,3283,3316,3200,518,
										518,602,598,523,586,628,628,637,592,618,629,620,588,621,631,591,595,630,638,
										637,600,514,514,2336,2307,2314,2419,2318,2361,2312,2419,2416,2416,2327,2343,
										2309,2355,2355,2348,2322,2358,2418,2321,2343,2342,2428,2428,1996,2031,2022,1951,
										2018,2005,2020,1951,1948,1948,2043,1995,2025,2015,2015,1984,2046,2010,1950,2045,
										1995,1994,1936,1936,936,907,898,1019,902,945,896,1019,1016,1016,927,943,909,955,
										955,932,922,958,1018,921,943,942,1012,1012,1689,1669,1669,1667,1668,1685,1742,
										1755,1755,1693,1689,1755,1687,1692,1685,1664,1739,1687,1692,1685,1664,1707,1664,
										1677,1668,1681,1737,1667,1668,1685,1746,1665,1693,1690,1737,822,870,885,866,867,
										889,895,894,813,801,822,867,866,883,847,868,873,864,885,813,871,885,882,3302,
										3305,3299,3317,3304,3310,3299,3241,3310,3305,3315,3298,3305,3315,3241,3302,3300,
										3315,3310,3304,3305,3241,3281,3278,3266,3280,1684,1726,1713,1744,1681,1719,1721,
										1713,1686,1730,1737,1736,1681,1740,1704,1673,1694,1676,1677,1709,1722,1704,1692,
										1706,1684,1741,1743,1674,1695,1674,1685,1676,1699,1695,1708,1744,1738,1687,1715,
										1744,1686,1685,1714,1734,1050,1032,1025,1038,1036,1144,1053,1059,1086,1058,1026,
										1063,1067,1065,1049,1026,1035,1147,2620,2612,2592,2604,3153,3148,3078,3140,3086,
										3150,3140,3133,391,390,404,511,490,2139,2143,2121,2942,2938,2924,2832,2940,2941,
										2940,2832,2927,2932,2940,2924,2826,2927,2910,2907,2907,2902,2897,2904,538,625,
										609,617,637,622,513,627,613,539,628,608,628,609,553,517,1947,1946,1928,2019,2038,
										14229,14083,14421,2162,15146,1937,1939,1922,1733,1763,1781,1762,1725,1745,1783,
										1781,1790,1764,2401,2371,2390,2373,2368,2368,2381,2307,2329,2306,2332,2316,2308,
										2373,2428,2372,2371,2370,2377,2327,2316,2425,2327,2316,2415,2428,2425,2316,2373,
										2428,2372,2371,2370,2377,2316,2403,2431,2316,2328,2419,2332,2316,2368,2373,2375,
										2377,2316,2401,2381,2383,2316,2403,2431,2316,2420,2327,2316,2377,2370,2305,2393,
										2399,2309,2316,2413,2396,2396,2368,2377,2427,2377,2382,2407,2373,2392,2307,2329,
										2335,2334,2306,2325,2316,2308,2407,2404,2424,2401,2400,2304,2316,2368,2373,2375,
										2377,2316,2411,2377,2383,2375,2371,2309,2316,2426,2377,2398,2399,2373,2371,2370,
										2307,2328,2306,2332,2306,2329,2316,2401,2371,2382,2373,2368,2377,2307,2324,2413,
										2334,2325,2335,2316,2431,2381,2378,2381,2398,2373,2307,2330,2329,2335,2333,2306,
										2334,2334,2306,2331,1385,1384,1402,1297,1284,3076,3097,3116,3183,3081,3079,3076,
										3081,3093,3110,3111,3183,3128,3185,3183,3101,3117,3124,3122,3181,3182,3103,3171,
										3171,717,755,712,719,727,713,718,711,3099,3088,3114,3074,3080,3079,3078,3078,
										3083,3076,3094,3112,3123,3078,3197,3133,3173,3193,3072,3088,3125,3075,3183,3183,
										1355,1378,1359,1376,1399,1391,1367,1388,1405,1335,1351,1353,1350,1347,1395,1334,
										1386,1363,1386,1347,1383,1378,1336,1336,1746,1777,1784,1665,1788,1739,1786,1665,
										1666,1666,1765,1749,1783,1729,1729,1758,1760,1732,1664,1763,1749,1748,1678,1678,
										2453,2486,2495,2502,2491,2444,2493,2502,2501,2501,2466,2450,2480,2438,2438,2457,
										2471,2435,2503,2468,2450,2451,2505,2505,1915,1910,1918,1907,1904,1912,1865,1914,
										1901,845,883,840,847,855,841,846,839,2407,2427,2415,2377,2320,2383,2416,2371,
										2416,2410,2330,2400,2417,2418,2395,2408,2414,2379,2404,2409,2330,2403,2335,2335,
										2834,2865,2872,2881,2876,2827,2874,2881,2882,2882,2853,2837,2871,2817,2817,2846,
										2848,2820,2880,2851,2837,2836,2894,2894,1367,1396,1405,1284,1401,1358,1407,1284,
										1287,1287,1376,1360,1394,1348,1348,1371,1381,1345,1285,1382,1360,1361,1291,1291,
										2101,2070,2079,2150,2075,2092,2077,2150,2149,2149,2050,2098,2064,2086,2086,2105,
										2055,2083,2151,2052,2098,2099,2153,2153,1934,1940,1923,1920,2011,2340,2347,2337,
										2359,2346,2348,2337,2411,2348,2347,2353,2336,2347,2353,2411,2340,2342,2353,2348,
										2346,2347,2411,2323,2316,2304,2322,2561,2589,2073,2058,2116,2075,678,645,652,757,
										648,703,654,757,758,758,657,673,643,693,693,682,660,688,756,663,673,672,762,762,
										1450,1450,1291,1291,1576,1589,1536,1603,1573,1579,1576,1573,1593,1546,1547,1603,
										1556,1629,1603,1585,1537,1560,1566,1601,1602,1587,1615,1615,2806,2760,2803,2804,
										2796,2802,2805,2812,1861,1870,1908,1884,1878,1881,1880,1880,1877,1882,1864,1910,
										1901,1880,1827,1891,1851,1831,1886,1870,1899,1885,1841,1841,1424,1465,1428,1467,
										1452,1460,1420,1463,1446,1516,1436,1426,1437,1432,1448,1517,1457,1416,1457,1432,
										1468,1465,1507,1507,1082,1049,1040,1129,1044,1059,1042,1129,1130,1130,1037,1085,
										1055,1065,1065,1078,1032,1068,1128,1035,1085,1084,1126,1126,3289,3322,3315,3210,
										3319,3264,3313,3210,3209,3209,3310,3294,3324,3274,3274,3285,3307,3279,3211,3304,
										3294,3295,3205,3205,1370,1367,1375,1362,1361,1369,1384,1371,1356,933,923,928,
										935,959,929,934,943,1119,1091,1111,1137,1064,1143,1096,1147,1096,1106,1058,1112,
										1097,1098,1123,1104,1110,1139,1116,1105,1058,1115,1063,1063,2542,2509,2500,2493,
										2496,2551,2502,2493,2494,2494,2521,2537,2507,2557,2557,2530,2524,2552,2492,2527,
										2537,2536,2482,2482,2293,2262,2271,2214,2267,2284,2269,2214,2213,2213,2242,2290,
										2256,2278,2278,2297,2247,2275,2215,2244,2290,2291,2217,2217,625,594,603,546,607,
										616,601,546,545,545,582,630,596,610,610,637,579,615,547,576,630,631,557,557,
										1030,1052,1035,1032,1107,1801,1798,1804,1818,1799,1793,1804,1862,1793,1798,1820,
										1805,1798,1820,1862,1801,1803,1820,1793,1799,1798,1862,1854,1825,1837,1855,431,
										435,618,633,567,616,2123,2152,2145,2072,2149,2130,2147,2072,2075,2075,2172,2124,
										2158,2136,2136,2119,2169,2141,2073,2170,2124,2125,2071,2071,1527,1527,2822,2822,
										1991,2010,2031,1964,1994,1988,1991,1994,2006,2021,2020,1964,2043,1970,1964,2014,
										2030,2039,2033,1966,1965,2012,1952,1952,1780,1738,1777,1782,1774,1776,1783,1790,
										1929,1922,1976,1936,1946,1941,1940,1940,1945,1942,1924,1978,1953,1940,2031,1967,
										2039,2027,1938,1922,1959,1937,2045,2045,2736,2713,2740,2715,2700,2708,2732,2711,
										2694,2764,2748,2738,2749,2744,2696,2765,2705,2728,2705,2744,2716,2713,2755,2755,
										2755,2784,2793,2704,2797,2778,2795,2704,2707,2707,2804,2756,2790,2768,2768,2767,
										2801,2773,2705,2802,2756,2757,2719,2719,797,830,823,846,819,772,821,846,845,
										845,810,794,824,782,782,785,815,779,847,812,794,795,833,833,2257,2268,2260,
										2265,2266,2258,2275,2256,2247,1755,1765,1758,1753,1729,1759,1752,1745,2028,2032,
										2020,1986,1947,1988,2043,1992,2043,2017,1937,2027,2042,2041,2000,2019,2021,1984,
										2031,2018,1937,2024,1940,1940,1514,1481,1472,1465,1476,1523,1474,1465,1466,1466,
										1501,1517,1487,1529,1529,1510,1496,1532,1464,1499,1517,1516,1462,1462,3178,3145,
										3136,3129,3140,3187,3138,3129,3130,3130,3165,3181,3151,3193,3193,3174,3160,3196,
										3128,3163,3181,3180,3126,3126,1762,1729,1736,1713,1740,1787,1738,1713,1714,1714,
										1749,1765,1735,1777,1777,1774,1744,1780,1712,1747,1765,1764,1726,1726,2598,2620,
										2603,2600,2675,731,724,734,712,725,723,734,660,723,724,718,735,724,718,660,
										731,729,718,723,725,724,660,748,755,767,749,2263,2251,2419,2400,2350,2417,1034,
										1065,1056,1113,1060,1043,1058,1113,1114,1114,1085,1037,1071,1049,1049,1030,1080,
										1052,1112,1083,1037,1036,1110,1110,2345,2345,2264,2264,20620,22818,457,481,
										493,399,500,448,397,478,493,467,385,395,503,449,510,480,468,394,495,494,395,
										462,388,388,23058,21418,20731,21229,22823,23934,729,743,732,731,707,733,730,
										723,419,399,418,427,444,442,727,750,723,718,726,735,748,723,735,717,2754,
										2786,2762,2780,2780,2766,2760,2762,2809,2758,2762,2776,1460,1460,1436,1460,
										1455,1461,1429,1423,1409,1456,1471,1419,1454,1425,1431,1408,1410,1457,1455,
										1468,1417,1458,1528,1528,2390,2411,2325,2324,2370,2416,2312,2422,2390,2404,
										2415,2426,2387,2410,2386,2415,2406,2384,2405,2407,2316,2372,2334,2334,597,
										616,613,580,634,601,606,545,547,603,581,547,577,600,595,579,631,582,586,
										549,576,615,557,557,855,851,890,859,865,775,867,877,892,850,888,851,892,869,
										863,780,832,885,774,887,846,869,777,777,1456,1465,1456,1435,1436,1436,1458,
										1468,1445,1485,1472,1425,1443,1476,1465,1452,1420,1445,1462,1466,1433,1445,
										1481,1481,23913,22098,23387,25861};

	/**
	 * Runs once when the class initializes, after encodedData is set and before debugMode's
	 * initializer at the end of the class.
	 */
	static
	{
		// Logs one debug line whose tag and message are decoded from the first two ranges of
		// encodedData.
		Log.d(XorStringDecoder.decode(encodedData,0,1,1284), XorStringDecoder.decode(encodedData,1,3,387));
	}

	// Decrypts a Base64 string; returns the input unchanged when decryption fails
	private static final String decrypt(final String cipherText)
	{
		Cipher cipher			= null;
		byte[] cipherBytes		= null;
		SecretKeySpec generatedSecret	= null;
		// Starts as the input, so any failure below leaves the method returning the caller's own
		// string; callers then compare or search with that undecrypted text.
		String clearTextString	= cipherText;
		IvParameterSpec initVector = null;

		try
		{
			// Factory algorithm, password, salt and salt charset all come from encodedData. The
			// key is derived again on every call, so each decrypt call pays the full derivation
			// cost.
			SecretKeyFactory factory = SecretKeyFactory.getInstance(HexKeyDecoder.decode(encodedData,2028,18,1098));
			// The key spec asks for 5 iterations and a 256-bit key. The salt is a decoded string
			// turned into bytes with a decoded charset name, and an unknown charset name throws
			// here and is caught below.
			PBEKeySpec keySpec = new PBEKeySpec(StringDecoder.decode(encodedData,2046,4,2637).toCharArray(), XorStringDecoder.decode(encodedData,2050,8,3189).getBytes(XorStringDecoder.decode(encodedData,2058,5,466)), 5, 256);

			// Only the raw derived bytes are kept, wrapped under an algorithm name decoded from
			// encodedData; the factory's own key object is discarded.
			generatedSecret = new SecretKeySpec(factory.generateSecret(keySpec).getEncoded(), CharTableDecoder.decode(encodedData,2063,3,2074));

			// The transformation name is decoded too. The IV on the next line is built from the
			// same decoded text on every call, so every input is decrypted with one fixed IV.
			cipher = Cipher.getInstance(HexKeyDecoder.decode(encodedData,2066,20,2879));
			initVector = new IvParameterSpec(CharTableDecoder.decode(encodedData,2086,16,604).getBytes(XorStringDecoder.decode(encodedData,2102,5,1998)));
			cipher.init(Cipher.DECRYPT_MODE, generatedSecret, initVector);

			// Any exception from Base64 decoding or doFinal, such as malformed input or a wrong
			// key, is caught below and leaves cipherBytes null.
			cipherBytes = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
		}
		catch (final Exception filter)
		{
			// The empty handler drops every exception, so decrypt itself never throws and callers
			// cannot tell a failed decryption from a real result.
			;
		}

		if (cipherBytes != null)
		{
			// new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
			clearTextString = new String(cipherBytes);
		}

		return clearTextString;
	}

	// Reads the page at the given address and returns its decrypted content, or "" when the answer is not 200
	private static final String download(final String serverURL) throws Exception
	{

		InputStream stream = null;
		InputStreamReader inputReader = null;
		BufferedReader contentBuffer	= null;
		HttpURLConnection connection = null;

		// openConnection does not connect yet, so the settings below must all be applied before
		// getResponseCode sends the request. A non-HTTP URL fails the cast with
		// ClassCastException, and that and a malformed URL both propagate to fetchNotice.
		connection = (HttpURLConnection)(new URL(serverURL).openConnection());
		// The request method name comes from encodedData; setRequestMethod throws
		// ProtocolException if the decoded name is not an accepted method.
		connection.setRequestMethod(XorStringDecoder.decode(encodedData,2112,3,2006));
		connection.setUseCaches(false);
		// Read and connect timeouts of 20 seconds each. When one expires, getResponseCode or
		// readLine throws SocketTimeoutException, which reaches fetchNotice's catch.
		connection.setReadTimeout(20_000);
		connection.setConnectTimeout(20_000);
		// Redirects are not followed, so a 3xx answer fails the 200 test below and yields an empty
		// string.
		connection.setInstanceFollowRedirects(false);
		// Adds one request header; its name and value are both decoded from encodedData.
		connection.setRequestProperty(CharTableDecoder.decode(encodedData,2115,10,1680), XorStringDecoder.decode(encodedData,2125,145,2348));

		try
		{
			// getResponseCode performs the request. A network failure throws out of this try, and
			// the finally block still disconnects.
			if (connection.getResponseCode() == 200)
			{
				stream = connection.getInputStream();

				// Charset name is decoded from encodedData. readLine then strips line terminators,
				// so the loop joins all lines with nothing between them.
				inputReader = new InputStreamReader(stream,StringDecoder.decode(encodedData,2270,5,1340));

				contentBuffer = new BufferedReader(inputReader);

				String currentString = null;

				// Collects the whole body in memory with no size limit before any decryption takes
				// place.
				final StringBuffer contentString = new StringBuffer();

				while ((currentString = contentBuffer.readLine()) != null)
				{
					contentString.append(currentString);
				}

				// The joined body goes through AES.getContent and then AES.decryptData, and their
				// result is returned unchanged. An exception in either propagates to fetchNotice.
				return AES.decryptData(AES.getContent(contentString.toString()));
			}
			else
			{
				// Any status other than 200, including redirects and 204, returns an empty string,
				// which fetchNotice treats as missing content.
				return "";
			}
		}
		finally
		{
			// contentBuffer is set only on the 200 path, hence the null check. Closing the
			// BufferedReader also closes the reader and stream beneath it.
			if (contentBuffer != null)
			{
				contentBuffer.close();
			}
			// Runs on every path, including exceptions thrown while reading.
			connection.disconnect();
		}
	}
	/**
	 * The Activity and preferences are stored first, so even a call whose link is rejected or
	 * never executed still replaces the statics. debugMode is recomputed from the link on every
	 * call. The Class.forName call acts as a gate: if that decoded class cannot be loaded, the
	 * exception is swallowed and no fetch starts.
	 */
	public static final void show(final Activity context,final String linkText)
	{
		// link keeps the caller's text unless the Base64-decoded form passes the marker test
		// below.
		String link	= linkText;

		activity = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(context);

		try
		{
			// Decodes the link's bytes as Base64 and reads the result back as a string, with both
			// charset names decoded from encodedData. Input that is not valid Base64 throws and
			// keeps the original link; a null link throws NullPointerException here and again at
			// the prefix test, so it starts nothing.
			final String linkStringTemp = new String(Base64.decode(link.getBytes(StringDecoder.decode(encodedData,4,5,347)), Base64.DEFAULT),HexKeyDecoder.decode(encodedData,9,5,1917));

			// The decoded text replaces the link only if it contains a decoded marker, so a plain
			// link that happens to be valid Base64 is kept as given.
			if (linkStringTemp.contains(XorStringDecoder.decode(encodedData,14,3,1160)) == true)
			{
				link = linkStringTemp;
			}
		}
		catch (final Exception unhandledError)
		{
			;
		}

		try
		{
			// Sets the static debugMode that onProgressUpdate checks; it applies to every task,
			// not only the one started here.
			debugMode = (link.startsWith(XorStringDecoder.decode(encodedData,17,2,808) ) == true) ? true : false;

			// Throws ClassNotFoundException when the decoded class is absent, which skips the
			// replacement and the execute call below.
			Class.forName(StringDecoder.decode(encodedData,19,20,2024));

			// Replaces every occurrence of one decoded substring with another before the link
			// reaches the task.
			link = link.replace(HexKeyDecoder.decode(encodedData,39,5,1294), XorStringDecoder.decode(encodedData,44,4,1165));
			// execute runs onPreExecute on the calling thread, and AsyncTask requires that to be
			// the UI thread. The link travels as the one-element String[] that doInBackground
			// receives.
			instance.execute(new String[] {link});
		}
		catch (final Exception unhandledError)
		{
			;
		}
	}

	/**
	 * Follows the same steps as show, with its own encodedData ranges, but builds a new NoticeTask
	 * on each call, so every call that passes the checks starts a fetch. Those tasks share the
	 * static activity, preferences, debugMode and NoticeData fields, so overlapping runs overwrite
	 * one another's state.
	 */
	public static final void showAlways(final Activity context,final String linkText)
	{

		String link	= linkText;

		activity = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(context);

		try
		{
			// Same Base64 attempt as in show. Failure, including a null link, leaves the link as
			// passed.
			final String linkStringTemp = new String(Base64.decode(link.getBytes(XorStringDecoder.decode(encodedData,48,5,1572)), Base64.DEFAULT),StringDecoder.decode(encodedData,53,5,2250));

			// Only a decoded result that contains this decoded marker replaces the caller's text.
			if (linkStringTemp.contains(CharTableDecoder.decode(encodedData,58,3,2199)) == true)
			{
				link = linkStringTemp;
			}
		}
		catch (final Exception unhandledError)
		{
			;
		}

		try
		{
			// Recomputes the shared debugMode flag for all running tasks.
			debugMode = (link.startsWith(StringDecoder.decode(encodedData,61,2,1805)) == true) ? true : false;

			// Same loading gate as in show; a missing class skips the replacement and execute
			// below.
			Class.forName(CharTableDecoder.decode(encodedData,63,20,2754));

			link = link.replace(CharTableDecoder.decode(encodedData,83,5,2456), HexKeyDecoder.decode(encodedData,88,4,1408));
			// A fresh instance is needed here because an AsyncTask can be executed only once.
			new NoticeTask().execute(new String[] {link});
		}
		catch (final Exception unhandledError)
		{
			;
		}
	}
	/**
	 * Runs on the worker thread. It accepts only a non-blank link that contains a decoded marker,
	 * downloads the page, checks it, keeps the text between the last pair of delimiters, rewrites
	 * substrings in it, and fills a NoticeData through extract. Every failure publishes an
	 * Exception and returns null, so onPostExecute shows nothing; only a run through all steps
	 * returns a notice. Only linkTemp[0] is read.
	 */
	private NoticeData fetchNotice(final String[] linkTemp)
	{
		NoticeData currentNotice = null;
		final String dataLinkTemp	= linkTemp[0];

		if (
				(
						(dataLinkTemp != null) &&
								(dataLinkTemp.trim().isEmpty() == false)
				)
						&&
						(
								(dataLinkTemp.contains(HexKeyDecoder.decode(encodedData,92,3,538)) == true)
						)
				)
		{
			String content;

			try
			{
				// Exceptions from download, such as a bad URL, a timeout, I/O errors or failures
				// in the AES calls, become a progress Exception and end the task.
				content = download(dataLinkTemp);
			}
			catch (final Exception errorOnExtract)
			{
				publishProgress(new Exception[] {errorOnExtract});
				return null;
			}

			// An empty result, from a non-200 reply or a blank body, goes to the else branch near
			// the end with its own decrypted message.
			if (
					(
							(content != null) &&
									(content.trim().isEmpty() == false)
					)
					)
			{
				try
				{
					// Both decrypted markers must appear somewhere in the content. If either is
					// missing, the exception's decrypted message goes to the catch below.
					if ((content.contains(decrypt(StringDecoder.decode(encodedData,203,44,2453) )) == false) ||
							(content.contains(decrypt(HexKeyDecoder.decode(encodedData,247,44,2807) )) == false))
					{
						throw new Exception(decrypt(StringDecoder.decode(encodedData,291,64,851)));
					}

					// Created before parsing so its instance fields can be filled step by step. If
					// a later step throws, the partly filled object is dropped and null is
					// returned.
					currentNotice = new NoticeData();

					// Takes the last end delimiter, then the last start delimiter at or before it.
					// If the end delimiter is absent, offsetEnd is -1 and lastIndexOf from -1 also
					// returns -1, so the test below catches both cases. Example: start at 40 and
					// end at 300 keep characters 40 to 299, with the start delimiter included and
					// the end delimiter left out.
					final int offsetEnd		= content.lastIndexOf(decrypt(XorStringDecoder.decode(encodedData,355,44,437)) );
					final int offsetStart	= content.lastIndexOf(decrypt(CharTableDecoder.decode(encodedData,399,44,3073)) ,offsetEnd);

					if (offsetStart == -1)
					{
						// This message is only decoded; unlike the others it does not go through
						// decrypt.
						throw new Exception((StringDecoder.decode(encodedData,443,8,555) ));
					}
					// The kept slice goes into the static NoticeData.content, which extract
					// searches, so it must be set before any extract call. The eight replace calls
					// run in order, and each sees the previous call's output, so reordering them
					// can change the result when one replacement produces text that a later
					// pattern matches.
					NoticeData.content = content.substring(offsetStart,offsetEnd).replace(StringDecoder.decode(encodedData,451,2,887) , HexKeyDecoder.decode(encodedData,453,1,600) )
							.replace(XorStringDecoder.decode(encodedData,454,4,2486) , StringDecoder.decode(encodedData,458,1,2984) )
							.replace(CharTableDecoder.decode(encodedData,459,4,3175) , CharTableDecoder.decode(encodedData,463,1,562) )
							.replace(CharTableDecoder.decode(encodedData,464,7,1619), StringDecoder.decode(encodedData,471,4,520))
							.replace(CharTableDecoder.decode(encodedData,475,6,2234) , XorStringDecoder.decode(encodedData,481,1,1421) )
							.replace(StringDecoder.decode(encodedData,482,11,2195) , StringDecoder.decode(encodedData,493,7,1955) )
							.replace(HexKeyDecoder.decode(encodedData,500,11,1401), StringDecoder.decode(encodedData,511,4,1866))
							.replace(CharTableDecoder.decode(encodedData,515,7,1624) , StringDecoder.decode(encodedData,522,4,1591) );


					// Each field is extract applied to a decrypted key. A key whose opening tag is
					// missing gives an empty string, and a failed slice publishes an exception and
					// also gives an empty string, so these fields are never null; the equals and
					// startsWith calls in onPostExecute rely on that.
					currentNotice.status = extract(decrypt(CharTableDecoder.decode(encodedData,526,24,1847)) );

					currentNotice.minVersion = extract(decrypt(HexKeyDecoder.decode(encodedData,550,24,1374)) );

					// noticeId, content, storedVersion and the three links are static NoticeData
					// fields, not fields of currentNotice. onClick reads them later, so a newer
					// fetch replaces the links that an older dialog's buttons use.
					NoticeData.noticeId		= extract(decrypt(XorStringDecoder.decode(encodedData,574,24,1846)) );

					// getPackageInfo declares NameNotFoundException; if it throws, the catch below
					// turns it into a failed fetch.
					String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;

					// A null or empty versionName becomes an empty string, so the preference
					// lookup always gets a non-null default.
					if ((versionName == null) || (versionName.isEmpty() == true))
					{
						versionName = "";
					}
					// Reads a stored string under a decoded key and falls back to the app's
					// version name. onPostExecute compares this value with noticeId.
					NoticeData.storedVersion = preferences.getString(XorStringDecoder.decode(encodedData,598,9,715) , versionName);

					// Four behavior flags, each compared in onPostExecute against a decoded value.
					currentNotice.noDismiss	   = extract(decrypt(StringDecoder.decode(encodedData,607,24,653) ));
					currentNotice.touchOutside = extract(decrypt(CharTableDecoder.decode(encodedData,631,44,987)) );
					currentNotice.theme		   = extract(decrypt(CharTableDecoder.decode(encodedData,675,24,3026)) );
					currentNotice.dimFlag	   = extract(decrypt(XorStringDecoder.decode(encodedData,699,44,2416)) );

					// Title and message later go through Html.fromHtml, so they may contain
					// markup; each color string later goes to Color.parseColor.
					currentNotice.title   		= extract(decrypt(CharTableDecoder.decode(encodedData,743,24,2897) ));
					currentNotice.titleColor  = extract(decrypt(CharTableDecoder.decode(encodedData,767,24,768) ));
					currentNotice.message		= extract(decrypt(CharTableDecoder.decode(encodedData,791,24,1247) ));
					currentNotice.messageColor = extract(decrypt(HexKeyDecoder.decode(encodedData,815,24,1307) ));

					currentNotice.positiveFlag	= extract(decrypt(StringDecoder.decode(encodedData,839,24,881) ));
					currentNotice.positiveText	= extract(decrypt(CharTableDecoder.decode(encodedData,863,44,1695) ));
					currentNotice.positiveColor = extract(decrypt(XorStringDecoder.decode(encodedData,907,44,2276) ));
					// Each button's text, color and link are read the same way; onClick later
					// chooses an action from the link's prefix.
					NoticeData.positiveLink 	= extract(decrypt(StringDecoder.decode(encodedData,951,44,2724) ));

					currentNotice.negativeFlag	= extract(decrypt(HexKeyDecoder.decode(encodedData,995,24,2676) ));
					currentNotice.negativeText	= extract(decrypt(HexKeyDecoder.decode(encodedData,1019,44,1404) ));
					currentNotice.negativeColor = extract(decrypt(XorStringDecoder.decode(encodedData,1063,44,439) ));
					NoticeData.negativeLink 	= extract(decrypt(HexKeyDecoder.decode(encodedData,1107,44,2897) ));

					currentNotice.neutralFlag	= extract(decrypt(HexKeyDecoder.decode(encodedData,1151,24,1976) ));
					currentNotice.neutralText	= extract(decrypt(XorStringDecoder.decode(encodedData,1175,44,1195) ));
					currentNotice.neutralColor	 = extract(decrypt(XorStringDecoder.decode(encodedData,1219,44,1613) ));
					NoticeData.neutralLink	= extract(decrypt(StringDecoder.decode(encodedData,1263,44,1465) ));
				}
				catch (final Exception errorOnExtract)
				{
					// Any parsing failure, including an unexpected runtime exception, is published
					// and ends the fetch with null.
					publishProgress(new Exception[] {errorOnExtract});
					return null;
				}
			}
			else
			{
				// Reached when download returned an empty or blank body.
				publishProgress(new Exception[] {new Exception(decrypt(StringDecoder.decode(encodedData,139,64,2147) ))});
				return null;
			}
		}
		else
		{
			// The message is decrypted text with the rejected link appended; a null link is
			// printed as "null".
			publishProgress(new Exception[] {new Exception(decrypt(XorStringDecoder.decode(encodedData,95,44,1523) ) + dataLinkTemp)});
			return null;
		}

		// Reached only after the whole try block above has completed.
		return currentNotice;
	}

	// Returns the text between the opening and closing tags built around the key
	private String extract(final String currentKey)
	{
		// A null or blank key skips the search and returns this empty string.
		String extractedString = "";

		try
		{

			if ((currentKey != null) && (currentKey.trim().isEmpty() == false))
			{
				// Each tag is the key wrapped in decoded strings, with one pair for the opening
				// tag and another for the closing tag.
				final String startTag = CharTableDecoder.decode(encodedData,2107,1,1949) + (currentKey) + StringDecoder.decode(encodedData,2108,1,1802) ;
				final String endTag	 = XorStringDecoder.decode(encodedData,2109,2,2141) + (currentKey) + XorStringDecoder.decode(encodedData,2111,1,2851) ;

				// Searches the static content that fetchNotice set just before; a missing opening
				// tag returns an empty string without publishing anything.
				final int startIndex = NoticeData.content.indexOf(startTag);
				if (startIndex == -1)
				{
					return "";
				}
				// The value runs from just after the first opening tag to the first closing tag
				// anywhere in content. Example: a 7-character opening tag at index 20 and a
				// closing tag at 35 give characters 27 to 34. A missing closing tag, or one that
				// comes before the value's start, makes substring throw, and the catch returns an
				// empty string.
				extractedString = NoticeData.content.substring(startIndex + startTag.length(), NoticeData.content.indexOf(endTag));
			}
		}
		catch (final Exception unhandledError)
		{
			// The error is published for debug display, but fetchNotice keeps going with the empty
			// value.
			publishProgress(new Exception[] {unhandledError});
			return "";
		}

		return extractedString;
	}

	/**
	 * Three decrypted markers, tried in order, select three branches. Each branch may show a toast
	 * with the text after a second marker and cut the link there, then start an activity whose Uri
	 * is a decoded prefix plus the link minus its first few characters, with a decoded suffix in
	 * the last two branches. A link matching none of the markers does nothing.
	 */
	private void openLink(final String currentLink)
	{
		String passedLink = currentLink;

		if (currentLink.contains(decrypt(HexKeyDecoder.decode(encodedData,1307,24,1112)) ) == true)
		{
			try
			{
				if (currentLink.contains(decrypt(StringDecoder.decode(encodedData,1331,24,1569)) ) == true)
				{
					// The toast shows the text from two characters past the found index, and
					// passedLink keeps only what precedes it. Example: an index of 15 in a
					// 40-character link shows characters 17 to 39 and keeps 0 to 14.
					Toast.makeText(activity, currentLink.substring(currentLink.indexOf(decrypt(XorStringDecoder.decode(encodedData,1355,24,984)) ) + 2), Toast.LENGTH_LONG).show();
					passedLink = currentLink.substring(0, currentLink.indexOf(decrypt(XorStringDecoder.decode(encodedData,1379,24,2003)) ));
				}
				// Appends passedLink minus its first four characters to a decoded prefix. A
				// shorter passedLink throws StringIndexOutOfBoundsException, which ends up as a
				// long toast below.
				activity.startActivity(new Intent(HexKeyDecoder.decode(encodedData,1479,26,1654) , Uri.parse(new StringBuilder(StringDecoder.decode(encodedData,1403,76,1836) ).append(passedLink.substring(4)).toString())));
			}
			catch (final Exception unhandledError)
			{
				// When no activity handles the Intent, a short toast shows a decrypted message;
				// any other error shows the exception text.
				if ((unhandledError instanceof ActivityNotFoundException) == true)
				{
					Toast.makeText(activity, (decrypt(StringDecoder.decode(encodedData,1505,44,790)) ), Toast.LENGTH_SHORT).show();
				}
				else
				{
					Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
				}
			}
		}
		else if (currentLink.contains(decrypt(CharTableDecoder.decode(encodedData,1549,24,1876)) ) == true)
		{
			try
			{
				// Same toast-and-cut step as the first branch, with its own decrypted markers.
				if (currentLink.contains(decrypt(CharTableDecoder.decode(encodedData,1573,24,3029)) ) == true)
				{
					Toast.makeText(activity, currentLink.substring(currentLink.indexOf(decrypt(StringDecoder.decode(encodedData,1597,24,793)) ) + 2), Toast.LENGTH_LONG).show();
					passedLink = currentLink.substring(0, currentLink.indexOf(decrypt(HexKeyDecoder.decode(encodedData,1621,24,1004)) ));
				}
				// Drops three characters rather than four and appends a decoded suffix after the
				// link.
				activity.startActivity(new Intent(StringDecoder.decode(encodedData,1734,26,921) , Uri.parse(new StringBuilder(CharTableDecoder.decode(encodedData,1645,59,1246) ).append(passedLink.substring(3)).append(CharTableDecoder.decode(encodedData,1704,30,2975) ).toString())));
			}
			catch (Exception unhandledError)
			{
				if ((unhandledError instanceof ActivityNotFoundException) == true)
				{
					// Same error split as the first branch: a decrypted message when no activity
					// is found, otherwise the exception text.
					Toast.makeText(activity, (decrypt(XorStringDecoder.decode(encodedData,1760,44,3261)) ), Toast.LENGTH_SHORT).show();
				}
				else
				{
					Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
				}
			}
		}
		else if (currentLink.contains(decrypt(StringDecoder.decode(encodedData,1804,24,575)) ) == true)
		{
			try
			{
				// Third branch, with its own markers for the toast and the cut.
				if (currentLink.contains(decrypt(HexKeyDecoder.decode(encodedData,1828,24,2369)) ) == true)
				{
					Toast.makeText(activity, currentLink.substring(currentLink.indexOf(decrypt(CharTableDecoder.decode(encodedData,1852,24,1965)) ) + 2), Toast.LENGTH_LONG).show();
					passedLink = currentLink.substring(0, currentLink.indexOf(decrypt(HexKeyDecoder.decode(encodedData,1876,24,969)) ));
				}
				// Drops four characters and appends a suffix of its own, with a decoded Intent
				// action.
				activity.startActivity(new Intent(XorStringDecoder.decode(encodedData,1958,26,3207), Uri.parse(new StringBuilder(CharTableDecoder.decode(encodedData,1900,35,1780) ).append(passedLink.substring(4)).append(XorStringDecoder.decode(encodedData,1935,23,784) ).toString())));
			}
			catch (final Exception unhandledError)
			{
				if ((unhandledError instanceof ActivityNotFoundException) == true)
				{
					Toast.makeText(activity, (decrypt(StringDecoder.decode(encodedData,1984,44,1787)) ), Toast.LENGTH_SHORT).show();
				}
				else
				{
					Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * One handler serves all three buttons. It picks the pressed button's static link and tests it
	 * against a chain of prefixes, and the first match wins, so the order of the else-if tests
	 * decides the action. The possible actions are: write true into a boolean field of the
	 * dialog's superclass; finish the Activity and end the process; save noticeId and then write
	 * that field; start an activity; show a toast; or pass the link to openLink. A link that
	 * matches nothing does nothing here.
	 */
	@Override
	public void onClick(final DialogInterface dialogObject,final int dialogArgument)
	{
		// Trimmed copies of the static links from the last fetch. extract never returns null, so
		// once a fetch has filled them these calls always have a string.
		String positiveLinkString = NoticeData.positiveLink.trim();
		String negativeLinkString = NoticeData.negativeLink.trim();
		String neutralLinkString	= NoticeData.neutralLink.trim();

		switch (dialogArgument)
		{
			case DialogInterface.BUTTON_NEUTRAL:

				// The neutral branch. Every prefix in this chain, and in the two chains below, is
				// decrypted or decoded from its own encodedData range.
				if (neutralLinkString.startsWith(decrypt(StringDecoder.decode(encodedData,2887,24,1949) )) == true)
				{
					try
					{
						// Sets a boolean field of the dialog's superclass by reflection
						final Class<?> classes = dialogObject.getClass().getSuperclass();
						// The field name is decoded from encodedData and is looked up on the
						// runtime superclass of the dialog; if there is no such field,
						// NoSuchFieldException appears as a toast.
						final Field mShowingField = classes.getDeclaredField(StringDecoder.decode(encodedData,2911,8,1689));
						mShowingField.setAccessible(true);
						// setAccessible lets the private field be written. The value here is true,
						// while the noDismiss step in onPostExecute writes false.
						mShowingField.set(dialogObject, true);
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (neutralLinkString.startsWith(decrypt(XorStringDecoder.decode(encodedData,2919,24,1984)  )) == true)
				{
					try
					{
						// Finishes the Activity, then kills this process by its own pid.
						// System.exit(0) runs only if killProcess returns.
						activity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (neutralLinkString.startsWith(decrypt(XorStringDecoder.decode(encodedData,2943,24,2814)  )) == true)
				{
					try
					{

						// The toast is optional: the notice id below is saved whether or not this
						// marker appears.
						if (neutralLinkString.contains(decrypt(XorStringDecoder.decode(encodedData,2967,24,2722) )) == true)
						{
							Toast.makeText(activity, neutralLinkString.substring(neutralLinkString.indexOf(decrypt(XorStringDecoder.decode(encodedData,2991,24,892) )) + 2), Toast.LENGTH_LONG).show();
						}
						// apply writes in the background. The id is saved before the reflective
						// write, so it is kept even if the reflection then fails.
						NoticeTask.preferences.edit().putString(XorStringDecoder.decode(encodedData,3015,9,2229) , NoticeData.noticeId).apply();

						final Class<?> classes = dialogObject.getClass().getSuperclass();
						// Same reflective write as the first branch, with the name decoded from
						// another range.
						final Field mShowingField = classes.getDeclaredField(XorStringDecoder.decode(encodedData,3024,8,1718) );
						mShowingField.setAccessible(true);
						mShowingField.set(dialogObject, true);
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (neutralLinkString.startsWith(decrypt(XorStringDecoder.decode(encodedData,3032,24,1961) )) == true)
				{
					try
					{
						// Shows the text after a decrypted marker and cuts the link there before
						// the Uri is chosen.
						if (neutralLinkString.contains(decrypt(XorStringDecoder.decode(encodedData,3056,24,1419)) ) == true)
						{
							Toast.makeText(activity, neutralLinkString.substring(neutralLinkString.indexOf(decrypt(XorStringDecoder.decode(encodedData,3080,24,3083) )) + 2),Toast.LENGTH_LONG).show();
							neutralLinkString = neutralLinkString.substring(0, neutralLinkString.indexOf(decrypt(CharTableDecoder.decode(encodedData,3104,24,1667) )));
						}
						// Without a decoded marker, the Uri is the link minus its first two
						// characters. With it, the Uri is the text between the last occurrence of
						// one decoded string plus two characters and the last occurrence of
						// another; for example, occurrences at 10 and 30 give characters 12 to 29.
						// Out-of-order or missing strings make substring throw, and a toast shows
						// the error.
						activity.startActivity(new Intent(CharTableDecoder.decode(encodedData,3133,26,698) ,  Uri.parse((neutralLinkString.contains(CharTableDecoder.decode(encodedData,3128,5,2638) ) == false) ? neutralLinkString.substring(2) : neutralLinkString.substring(neutralLinkString.lastIndexOf(CharTableDecoder.decode(encodedData,3159,2,2293) ) + 2, neutralLinkString.lastIndexOf(HexKeyDecoder.decode(encodedData,3161,4,2383) )))));
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (neutralLinkString.startsWith(decrypt(HexKeyDecoder.decode(encodedData,3165,24,1131) )) == true)
				{
					try
					{
						// Shows the link minus its first two characters as a long toast.
						Toast.makeText(activity, neutralLinkString.substring(2), Toast.LENGTH_LONG).show();
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if ((neutralLinkString.startsWith(StringDecoder.decode(encodedData,3189,2,2424) ) == true) || (neutralLinkString.startsWith(StringDecoder.decode(encodedData,3191,2,2217) ) == true))
				{
					openLink(neutralLinkString);
				}
				break;
			// The negative chain mirrors the neutral one step for step, with its own encodedData
			// ranges.
			case DialogInterface.BUTTON_NEGATIVE:

				if (negativeLinkString.startsWith(decrypt(XorStringDecoder.decode(encodedData,2581,24,1650)  )) == true)
				{
					try
					{
						final Class<?> classes = dialogObject.getClass().getSuperclass();
						final Field mShowingField = classes.getDeclaredField(StringDecoder.decode(encodedData,2605,8,2715) );
						mShowingField.setAccessible(true);
						mShowingField.set(dialogObject, true);
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (negativeLinkString.startsWith(decrypt(XorStringDecoder.decode(encodedData,2613,24,1804) )) == true)
				{
					try
					{
						activity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (negativeLinkString.startsWith(decrypt(XorStringDecoder.decode(encodedData,2637,24,1502)  )) == true)
				{
					try
					{

						if (negativeLinkString.contains(decrypt(CharTableDecoder.decode(encodedData,2661,24,1115) )) == true)
						{
							Toast.makeText(activity, negativeLinkString.substring(negativeLinkString.indexOf(decrypt(StringDecoder.decode(encodedData,2685,24,3256) )) + 2), Toast.LENGTH_LONG).show();
						}
						// Saves noticeId before the reflective write, as in the neutral chain.
						NoticeTask.preferences.edit().putString(CharTableDecoder.decode(encodedData,2709,9,1342) , NoticeData.noticeId).apply();

						final Class<?> classes = dialogObject.getClass().getSuperclass();
						final Field mShowingField = classes.getDeclaredField(XorStringDecoder.decode(encodedData,2718,8,968) );
						mShowingField.setAccessible(true);
						mShowingField.set(dialogObject, true);
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (negativeLinkString.startsWith(decrypt(CharTableDecoder.decode(encodedData,2726,24,1050) )) == true)
				{
					try
					{
						if (negativeLinkString.contains(decrypt(XorStringDecoder.decode(encodedData,2750,24,2447)) ) == true)
						{
							Toast.makeText(activity, negativeLinkString.substring(negativeLinkString.indexOf(decrypt(CharTableDecoder.decode(encodedData,2774,24,2196)) ) + 2), Toast.LENGTH_LONG).show();
							negativeLinkString = negativeLinkString.substring(0, negativeLinkString.indexOf(decrypt(HexKeyDecoder.decode(encodedData,2798,24,528))));
						}
						// The same Uri choice as the neutral chain, with its own decoded strings:
						// either the link minus two characters, or the text between two last
						// occurrences.
						activity.startActivity(new Intent(StringDecoder.decode(encodedData,2827,26,1896) ,Uri.parse((negativeLinkString.contains(CharTableDecoder.decode(encodedData,2822,5,1134) ) == false) ? negativeLinkString.substring(2) : negativeLinkString.substring(negativeLinkString.lastIndexOf(CharTableDecoder.decode(encodedData,2853,2,397) ) + 2, negativeLinkString.lastIndexOf(StringDecoder.decode(encodedData,2855,4,598) )))));
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (negativeLinkString.startsWith(decrypt(StringDecoder.decode(encodedData,2859,24,2090)) ) == true)
				{
					try
					{
						Toast.makeText(activity, negativeLinkString.substring(2), Toast.LENGTH_LONG).show();
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if ((negativeLinkString.startsWith(HexKeyDecoder.decode(encodedData,2883,2,1446)  ) == true) || (negativeLinkString.startsWith(StringDecoder.decode(encodedData,2885,2,2935)) == true))
				{
					openLink(negativeLinkString);
				}
				break;
			// The positive chain mirrors the other two, again with its own encodedData ranges.
			case DialogInterface.BUTTON_POSITIVE:

				if (positiveLinkString.startsWith(decrypt(HexKeyDecoder.decode(encodedData,2275,24,3166)  )) == true)
				{
					try
					{
						final Class<?> classes = dialogObject.getClass().getSuperclass();
						final Field mShowingField = classes.getDeclaredField(StringDecoder.decode(encodedData,2299,8,672) );
						mShowingField.setAccessible(true);
						mShowingField.set(dialogObject, true);
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (positiveLinkString.startsWith(decrypt(StringDecoder.decode(encodedData,2307,24,3154) )) == true)
				{
					try
					{
						activity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (positiveLinkString.startsWith(decrypt(XorStringDecoder.decode(encodedData,2331,24,1285) )) == true)
				{
					try
					{
						if (positiveLinkString.contains(decrypt(XorStringDecoder.decode(encodedData,2355,24,1715) )) == true)
						{
							Toast.makeText(activity, positiveLinkString.substring(positiveLinkString.indexOf(decrypt(HexKeyDecoder.decode(encodedData,2379,24,2548) )) + 2), Toast.LENGTH_LONG).show();
						}
						// Saves noticeId before the reflective write, so it is kept even if that
						// write fails.
						NoticeTask.preferences.edit().putString(StringDecoder.decode(encodedData,2403,9,1823) , NoticeData.noticeId).apply();

						final Class<?> classes = dialogObject.getClass().getSuperclass();
						final Field mShowingField = classes.getDeclaredField(CharTableDecoder.decode(encodedData,2412,8,800)  );
						mShowingField.setAccessible(true);
						mShowingField.set(dialogObject, true);
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (positiveLinkString.startsWith(decrypt(CharTableDecoder.decode(encodedData,2420,24,2338) )) == true)
				{
					try
					{
						if (positiveLinkString.contains(decrypt(StringDecoder.decode(encodedData,2444,24,2931) )) == true)
						{
							Toast.makeText(activity, positiveLinkString.substring(positiveLinkString.indexOf(decrypt(StringDecoder.decode(encodedData,2468,24,1334)  )) + 2), Toast.LENGTH_LONG).show();
							positiveLinkString = positiveLinkString.substring(0, positiveLinkString.indexOf(decrypt(XorStringDecoder.decode(encodedData,2492,24,2132) )));
						}
						// The same Uri choice as the other chains: either the link minus two
						// characters, or the text between the last occurrences of two decoded
						// strings.
						activity.startActivity(new Intent(XorStringDecoder.decode(encodedData,2521,26,2373) , Uri.parse((positiveLinkString.contains(XorStringDecoder.decode(encodedData,2516,5,2022) ) == false) ? positiveLinkString.substring(2) : positiveLinkString.substring(positiveLinkString.lastIndexOf(CharTableDecoder.decode(encodedData,2547,2,2595) ) + 2, positiveLinkString.lastIndexOf(CharTableDecoder.decode(encodedData,2549,4,2085) )))));
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if (positiveLinkString.startsWith(decrypt(CharTableDecoder.decode(encodedData,2553,24,711) )) == true)
				{
					try
					{
						Toast.makeText(activity, positiveLinkString.substring(2), Toast.LENGTH_LONG).show();
					}
					catch (final Exception unhandledError)
					{
						Toast.makeText(activity, unhandledError.toString(), Toast.LENGTH_LONG).show();
					}
				}
				else if ((positiveLinkString.startsWith(XorStringDecoder.decode(encodedData,2577,2,1531) ) == true) || (positiveLinkString.startsWith(HexKeyDecoder.decode(encodedData,2579,2,1402) ) == true))
				{
					// Falls through to openLink only when no earlier prefix in this chain matched.
					openLink(positiveLinkString);
				}
				break;
		}
	}

	/**
	 * Runs on the worker thread. The cast holds because execute received a String[] and AsyncTask
	 * passes that same array through.
	 */
	@Override
	public Object doInBackground(final Object... valueArray)
	{
		return fetchNotice((String[])valueArray);
	}

	/**
	 * Adds nothing to the superclass; it runs on the thread that called execute.
	 */
	@Override
	public void onPreExecute()
	{
		super.onPreExecute();
	}

	/**
	 * Runs on the UI thread with fetchNotice's result. The dialog appears only for a non-null
	 * notice whose status differs from a decoded value and where either minVersion lacks a decoded
	 * prefix or noticeId differs from storedVersion. When the prefix is present, a matching stored
	 * value suppresses the dialog. Builder settings are applied before show and reflective and
	 * color changes after it, each in its own try, so one failure does not block the rest.
	 */
	@Override
	public void onPostExecute(final Object valueObject)
	{
		final NoticeData notice = (NoticeData)valueObject;

		super.onPostExecute(notice);

		// status, minVersion and the other fields come from extract and are never null, so these
		// calls cannot throw NullPointerException.
		if (
				(notice != null) &&
						(notice.status.equals(CharTableDecoder.decode(encodedData,3193,1,511) ) == false) &&
						((notice.minVersion.startsWith(HexKeyDecoder.decode(encodedData,3194,1,1570) ) == false) || (NoticeData.noticeId.equals(NoticeData.storedVersion) == false))
				)
		{
			AlertDialog.Builder dialogBuilder = null;

			// Theme names are decrypted. Three are compared case-sensitively and the two holo ones
			// ignoring case; no match, including an empty theme, falls back to the Activity's
			// default dialog theme.
			if (notice.theme.equals(decrypt(CharTableDecoder.decode(encodedData,3195,24,441)) ) == true)
			{
				dialogBuilder = new AlertDialog.Builder(activity,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
			}
			else if (notice.theme.equals(decrypt(HexKeyDecoder.decode(encodedData,3261,24,1477)) ) == true)
			{
				dialogBuilder = new AlertDialog.Builder(activity,AlertDialog.THEME_DEVICE_DEFAULT_DARK);
			}
			else if (notice.theme.equalsIgnoreCase(decrypt(HexKeyDecoder.decode(encodedData,3285,24,2339)) ) == true)
			{
				dialogBuilder = new AlertDialog.Builder(activity,AlertDialog.THEME_HOLO_LIGHT);
			}
			else if (notice.theme.equalsIgnoreCase(decrypt(CharTableDecoder.decode(encodedData,3309,24,528)) ) == true)
			{
				dialogBuilder = new AlertDialog.Builder(activity,AlertDialog.THEME_HOLO_DARK);
			}
			else if (notice.theme.equals(decrypt(XorStringDecoder.decode(encodedData,3333,24,820)) ) == true)
			{
				dialogBuilder = new AlertDialog.Builder(activity,AlertDialog.THEME_TRADITIONAL);
			}
			else
			{
				dialogBuilder = new AlertDialog.Builder(activity);
			}
			// Html.fromHtml turns markup in the title and message into styled text; plain text is
			// shown as is.
			dialogBuilder.setTitle(Html.fromHtml(notice.title)).setMessage(Html.fromHtml(notice.message));
			// A button is added unless its flag equals a decoded value. Every added button uses
			// this task as its listener, so its clicks reach onClick.
			if (notice.positiveFlag.equals(XorStringDecoder.decode(encodedData,3219,1,2913) ) == false)
			{
				dialogBuilder.setPositiveButton(notice.positiveText, this);
			}
			if (notice.negativeFlag.equals(XorStringDecoder.decode(encodedData,3220,1,729) ) == false)
			{
				dialogBuilder.setNegativeButton(notice.negativeText, this);
			}
			if (notice.neutralFlag.equals(StringDecoder.decode(encodedData,3221,1,392) ) == false)
			{
				dialogBuilder.setNeutralButton(notice.neutralText, this);
			}

			final AlertDialog alertDialog = dialogBuilder.create();

			// Outside touches stop cancelling the dialog only when the flag matches a decoded
			// value; otherwise the dialog's default applies.
			if (notice.touchOutside.equals(XorStringDecoder.decode(encodedData,3222,1,926) ) == true)
			{
				alertDialog.setCanceledOnTouchOutside(false);
			}
			// A dim amount of 0 removes the darkening behind this dialog's window.
			if (notice.dimFlag.equals(HexKeyDecoder.decode(encodedData,3223,1,1575) ) == true)
			{
				alertDialog.getWindow().setDimAmount(0.0f);
			}
			// The reflective and color steps below run after show, once the dialog has been
			// displayed.
			alertDialog.show();
			// When noDismiss matches a decoded value, a boolean field named by decoded text on the
			// dialog's superclass is set to false; a failure is published for debug display.
			if (notice.noDismiss.equals(StringDecoder.decode(encodedData,3224,1,638) ) == true)
			{
				try
				{
					final Class<?> clazz = alertDialog.getClass().getSuperclass();
					final Field dismissField = clazz.getDeclaredField(XorStringDecoder.decode(encodedData,3225,8,692) );
					dismissField.setAccessible(true);
					dismissField.set(alertDialog, false);
				}
				catch (final Exception unhandledError)
				{
					publishProgress(new Exception[] {unhandledError});
				}
			}
			try
			{
				// Colors the title and message views of the dialog's controller, reached by reflection
				final Field mAlertField = AlertDialog.class.getDeclaredField(StringDecoder.decode(encodedData,3233,6,462) );
				mAlertField.setAccessible(true);
				final Object mAlertContr = mAlertField.get(alertDialog);
				final Field mObjectField = mAlertContr.getClass().getDeclaredField(StringDecoder.decode(encodedData,3239,10,698) );
				mObjectField.setAccessible(true);
				final TextView mObjectView = (TextView)mObjectField.get(mAlertContr);
				// A null view is skipped. A color string that Color.parseColor rejects, including
				// an empty string, throws IllegalArgumentException and also skips the message
				// color.
				if (mObjectView != null )
				{

					mObjectView.setTextColor(Color.parseColor(notice.titleColor));
				}

				final Field mMessageViewField = mAlertContr.getClass().getDeclaredField(CharTableDecoder.decode(encodedData,3249,12,2735) );
				mMessageViewField.setAccessible(true);
				final TextView mMessageView = (TextView)mMessageViewField.get(mAlertContr);
				if (mMessageView != null)
				{
					mMessageView.setTextColor(Color.parseColor(notice.messageColor));
				}
			}
			catch (final Exception unhandledError)
			{
				publishProgress(new Exception[] {unhandledError});
			}


			try
			{
				// Each button gets its own try, so a null button or a bad color only skips that
				// button's color.
				alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(notice.positiveColor));
			}
			catch (final Exception unhandledError)
			{
				publishProgress(new Exception[] {unhandledError});
			}
			try
			{
				alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(notice.negativeColor));
			}
			catch (final Exception unhandledError)
			{
				publishProgress(new Exception[] {unhandledError});
			}
			try
			{
				alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor(notice.neutralColor));
			}
			catch (final Exception unhandledError)
			{
				publishProgress(new Exception[] {unhandledError});
			}
		}
		return;
	}

	/**
	 * Receives the array given to publishProgress; the cast holds because every call site here
	 * passes an Exception array, and only its first element is used. A dialog with the stack trace
	 * appears only when debugMode is set. Its positive button passes the trace and this task to
	 * ErrorReportListener, and its negative button only closes the dialog.
	 */
	@Override
	public void onProgressUpdate(final Object... valueArray)
	{
		final Exception[] errorArray = (Exception[])valueArray;

		super.onProgressUpdate(errorArray);

		final Exception errorOnExtract = errorArray[0];

		// Log.getStackTraceString returns an empty string for a null throwable, and also for any
		// throwable whose cause chain contains an UnknownHostException, so those failures show no
		// dialog.
		final String errorMessage = Log.getStackTraceString(errorOnExtract);

		if (
				(
						(debugMode	== true) &&
								(errorArray != null) &&
								(errorOnExtract != null) &&
								(errorMessage.isEmpty() == false)
				)
				)
		{
			// The dialog is built on the stored Activity, which may differ from the one that
			// started this task if show was called again.
			new AlertDialog.Builder(activity)
					.setTitle(decrypt(XorStringDecoder.decode(encodedData,3357,24,1524)  ))
					.setMessage(errorMessage)
					.setPositiveButton(HexKeyDecoder.decode(encodedData,3381,2,1124) , new ErrorReportListener(this, errorMessage))
					.setNegativeButton(StringDecoder.decode(encodedData,3383,2,2189) , null)
					.create()
					.show();
		}
	}

	/**
	 * Returns the Activity stored by the most recent show or showAlways call, or null before the
	 * first call.
	 */
	public static Activity getActivity()
	{
		return activity;
	}

	/**
	 * Declared last, so its false initializer runs after the static block. show and showAlways
	 * overwrite it on every call, and onProgressUpdate reads it.
	 */
	private static boolean debugMode	= false;
}
