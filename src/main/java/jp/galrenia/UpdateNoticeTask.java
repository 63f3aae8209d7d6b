/*
 * Downloads a notice over HTTP, pulls tagged fields out of it and shows them as an AlertDialog on
 * the calling Activity, with each of up to three buttons mapped to an action string. show or
 * showAlways stores the Activity and the default SharedPreferences in static fields, normalises
 * the URL and starts the AsyncTask. doInBackground then runs fetchNotice (download, decrypt,
 * extract), and onPostExecute builds and styles the dialog; onClick acts on button presses.
 * Failures at any stage go through publishProgress to onProgressUpdate, which shows them only when
 * alwaysShow is set. Several NoticeData fields are static (content, noticeId, savedVersion and the
 * three actions), so they are shared between runs and read later by extract and onClick.
 */
package jp.galrenia;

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

import jp.galtenor.XorStringDecoder;
import jp.galtenor.HexKeyDecoder;
import jp.weltator.CharTableDecoder;

/**
 * The progress type is Exception: publishProgress serves as the error channel, not as a progress
 * report. The task also registers itself as the click listener for every dialog button it adds.
 * Each literal string is decoded from stringTable; in every decode call the second argument equals
 * the previous call's second argument plus its third, so the calls read consecutive slices of the
 * table.
 */
public class UpdateNoticeTask extends AsyncTask<String, Exception, NoticeData> implements DialogInterface.OnClickListener {

	// @formatter:off
	private static final short stringTable[] = {
		1117,634,610,633,605,604,590,549,560,1289,1288,1306,1393,1380,1927,1927,1923,1951,1970,2156,
		2147,2153,2175,2146,2148,2153,2083,2146,2174,2083,2124,2174,2164,2147,2158,2137,2156,2174,2150,576,
		621,625,625,629,732,704,704,708,2800,2801,2787,2696,2717,408,409,395,480,501,2702,2702,2698,
		3095,3130,2647,2648,2642,2628,2649,2655,2642,2584,2649,2629,2584,2679,2629,2639,2648,2645,2658,2647,
		2629,2653,444,401,397,397,393,2148,2168,2168,2172,3040,3040,3044,1871,1865,1876,1900,1883,1904,1839,
		1916,1913,1915,1830,1860,1875,1901,1865,1894,1912,1832,1832,1909,1916,1901,1830,1874,1910,1903,1873,
		1887,1869,1875,1914,1841,1900,1915,1867,1845,1908,1845,1873,1880,1883,1877,1887,1827,1835,1853,1796,
		1899,1808,1835,1846,1797,1848,1818,1840,1802,1843,1796,1845,1852,1895,1802,1809,1899,1835,1820,1852,
		1888,1890,1851,1814,1821,1830,1799,1815,1834,1832,1893,1819,1851,1821,1818,1917,1852,1846,1846,1835,
		1830,1809,1843,1852,1798,1800,1792,1817,1797,1822,1818,1825,1843,1815,1822,1854,1843,1843,1809,1890,
		1802,1046,1057,1050,1049,1044,1080,1073,1087,1056,1082,1025,1078,1080,1046,1054,1047,1065,1084,1081,
		1091,1030,1089,1031,1056,1080,1058,1034,1096,1086,1047,1086,1025,1077,1061,1054,1077,1062,1086,1089,
		1060,1048,1055,1088,1101,772,807,810,851,817,780,772,815,855,812,799,811,808,781,772,
		830,778,780,805,855,783,780,768,810,813,841,800,803,820,796,828,862,796,830,781,796,802,
		815,785,811,770,820,850,859,2938,2932,2914,2889,2913,2935,2841,2927,2889,2837,2843,2818,2884,2837,
		2921,2935,2846,2918,2836,2937,2938,2842,2903,2932,2916,2906,2846,2907,2847,2887,2822,2845,2844,2883,
		2891,2926,2941,2938,2894,2941,2920,2880,2895,2818,2936,2892,2903,2923,2915,2926,2937,2940,2908,2904,
		2846,2818,2907,2818,2888,2880,2905,2846,2837,2907,1807,1848,1795,1792,1805,1825,1832,1830,1849,1827,
		1816,1839,1825,1807,1799,1806,1840,1829,1824,1882,1823,1880,1822,1849,1825,1851,1811,1873,1831,1806,
		1831,1816,1836,1852,1799,1836,1855,1831,1880,1853,1793,1798,1881,1876,2871,2836,2841,2912,2818,2879,
		2871,2844,2916,2847,2860,2840,2843,2878,2871,2829,2873,2879,2838,2916,2876,2879,2867,2841,2846,2938,
		2835,2832,2823,2863,2831,2925,2863,2829,2878,2863,2833,2844,2850,2840,2865,2823,2913,2920,31392,31402,
		1631,-26830,30993,18546,24051,25355,1177,1255,3033,2264,2194,2186,2245,853,1720,1785,1770,1701,975,1323,
		1397,1381,1335,1335,1336,1321,2884,2842,2826,2886,2937,2896,2837,2837,2838,2918,1118,1606,1546,1604,
		1606,1560,1544,1604,1606,1621,1546,1604,2056,2116,2058,2056,2075,2116,2058,936,955,1008,1021,994,
		938,936,1008,1021,994,938,1672,1750,1734,1674,826,809,886,824,826,886,824,1380,1338,1322,
		1382,2943,2914,2843,2882,2927,2832,2918,2909,2929,2920,2894,2912,2891,2843,2844,2899,2844,2923,2887,
		2928,2881,2936,2836,2836,3022,3028,3033,3021,2954,3048,3017,3058,2965,3048,3044,2966,3020,3060,3040,
		3027,3044,3025,3051,3059,3053,3014,2972,2972,847,831,823,780,821,854,854,773,804,781,787,
		787,841,793,786,816,844,811,840,784,799,812,832,832,771,782,774,779,776,768,817,770,789,
		2412,2331,2311,2385,2399,2397,2401,2306,2370,2380,2370,2421,2305,2406,2369,2305,2381,2419,2304,2374,
		2396,2387,2313,2313,1372,1347,1391,1381,1304,1346,1378,1305,1310,1385,1407,1309,1375,1375,1353,1373,
		1407,1344,1377,1307,1403,1307,1375,1382,1346,1371,1361,1305,1383,1378,1380,1394,1391,1344,1349,1345,
		1358,1378,1287,1345,1391,1379,1381,1301,2467,2461,2508,2508,2445,2435,2464,2480,2508,2465,2480,2443,
		2465,2446,2526,2519,2434,2484,2515,2487,2433,2486,2522,2522,541,609,516,607,595,599,512,628,
		590,605,591,593,614,612,515,639,597,602,636,541,580,614,612,610,602,605,512,609,588,596,
		527,624,610,629,601,537,614,609,594,537,603,612,623,523,1314,1407,1312,1316,1315,1369,1378,1346,
		1365,1390,1380,1401,1350,1393,1398,1405,1363,1394,1405,1349,1398,1376,1322,1322,309,260,326,287,
		312,311,327,259,305,288,347,311,289,261,281,285,294,285,287,309,333,275,329,329,2197,2195,
		2212,2209,2276,2197,2229,2235,2195,2218,2227,2239,2279,2235,2274,2280,2281,2181,2179,2202,2272,2193,
		2285,2285,2421,2417,2316,2321,2374,2407,2326,2425,2316,2418,2427,2413,2385,2330,2382,2331,2323,2390,
		2425,2407,2393,2372,2334,2334,1291,1332,1341,1325,1336,1308,1302,1301,1329,1397,1284,1322,1388,1307,
		1302,1340,1389,1311,1294,1324,1340,1295,1379,1379,2491,2515,2499,2559,2531,2552,2522,2537,2489,2508,
		2545,2488,2491,2500,2494,2529,2524,2558,2483,2547,2542,2511,2546,2502,2509,2557,2541,2543,2520,2489,
		2547,2489,2496,2520,2468,2534,2554,2506,2491,2496,2494,2522,2540,2486,1776,1722,1786,1709,1678,1669,
		1699,1683,1787,1719,1720,1688,1723,1723,1703,1702,1786,1688,1664,1707,1776,1720,1672,1719,1690,1682,
		1674,1669,1711,1685,1780,1682,1778,1678,1783,1696,1773,1709,1709,1723,1704,1701,1705,1791,921,932,
		921,906,990,932,928,955,933,953,988,898,899,928,913,985,936,928,899,953,915,960,936,905,
		954,909,959,979,938,956,959,922,943,989,991,931,945,909,897,927,899,941,904,982,409,457,
		429,425,398,404,389,442,427,425,399,424,464,456,391,393,468,406,401,402,433,430,450,450,
		2340,2314,2386,2382,2325,2392,2354,2324,2390,2354,2312,2389,2328,2387,2386,2358,2385,2388,2314,2329,
		2310,2345,2320,2329,2324,2325,2360,2384,2336,2345,2389,2320,2313,2314,2329,2331,2353,2350,2336,2312,
		2342,2386,2340,2396,1141,1053,1092,1088,1146,1147,1127,1052,1134,1051,1134,1116,1119,1044,1135,1097,
		1094,1125,1088,1123,1141,1143,1100,1140,1134,1143,1091,1124,1049,1044,1148,1089,1098,1141,1055,1118,
		1030,1117,1132,1053,1052,1054,1094,1040,1572,1577,1578,1566,1623,1580,1578,1569,1572,1540,1630,1556,
		1572,1547,1626,1542,1605,1538,1566,1544,1628,1572,1626,1630,1567,1568,1562,1622,1581,1592,1577,1590,
		1598,1579,1605,1573,1564,1551,1630,1590,1590,1601,1571,1619,1414,1423,1431,1424,1456,1469,1468,1421,
		1415,1427,1420,1436,1482,1439,1444,1460,1454,1421,1414,1481,1422,1433,1475,1475,2234,2225,2181,2191,
		2214,2218,2260,2219,2182,2267,2184,2200,2194,2262,2228,2186,2182,2229,2225,2230,2203,2258,2227,2220,
		2211,2185,2217,2235,2214,2208,2217,2180,2180,2267,2262,2176,2216,2188,2177,2223,2216,2231,2219,2271,
		3044,3010,3041,3035,3066,2971,3040,3016,3037,3059,3014,3059,3044,3039,2945,2944,2946,3065,2950,3057,
		2946,3036,2971,2952,3048,3050,3037,3027,3049,3061,3013,3050,3058,3058,3032,3050,3018,3014,3037,3068,
		3069,3042,2952,2957,549,525,529,594,515,560,598,565,542,588,584,525,560,606,598,525,
		547,530,566,525,573,553,523,525,548,517,584,541,530,520,529,573,521,518,527,592,554,607,
		567,597,584,588,562,602,2239,2178,2181,2183,2228,2181,2222,2212,2204,2209,2181,2237,2233,2233,
		2278,2299,2179,2216,2179,2236,2210,2204,2288,2288,1965,1934,1927,2046,1923,1972,1925,2046,2045,2045,
		1946,1962,1928,1982,1982,1953,1951,1979,2047,1948,1962,1963,2033,2033,2246,2277,2284,2197,2280,2271,
		2286,2197,2198,2198,2289,2241,2275,2261,2261,2250,2292,2256,2196,2295,2241,2240,2202,2202,2431,2396,
		2389,2348,2385,2406,2391,2348,2351,2351,2376,2424,2394,2412,2412,2419,2381,2409,2349,2382,2424,2425,
		2339,2339,802,830,830,814,831,806,885,864,864,812,814,829,811,864,828,807,800,824,
		784,831,828,803,812,814,829,811,880,828,829,812,784,827,822,831,810,882,806,801,827,810,
		829,801,814,803,873,828,800,826,829,812,810,882,828,807,814,829,810,812,814,829,811,873,
		825,810,829,828,806,800,801,882,894,873,826,806,801,882,2543,2528,2538,2556,2529,2535,2538,2464,
		2535,2528,2554,2539,2528,2554,2464,2543,2541,2554,2535,2529,2528,2464,2520,2503,2507,2521,2581,2623,
		2608,2641,2576,2614,2616,2608,2583,2627,2632,2633,2576,2637,2601,2568,2591,2573,2572,2604,2619,2601,
		2589,2603,2581,2636,2638,2571,2590,2571,2580,2573,2594,2590,2605,2641,2635,2582,2610,2641,2583,2580,
		2611,2631,1059,1083,1040,1053,1041,1064,1057,1040,1086,1063,1028,1054,1076,1061,1055,1061,1059,1090,
		1098,1080,1055,1029,1103,1103,2505,2538,2531,2458,2535,2512,2529,2458,2457,2457,2558,2510,2540,2522,
		2522,2501,2555,2527,2459,2552,2510,2511,2453,2453,1159,1188,1197,1236,1193,1182,1199,1236,1239,1239,
		1200,1152,1186,1172,1172,1163,1205,1169,1237,1206,1152,1153,1243,1243,2386,2417,2424,2305,2428,2379,
		2426,2305,2306,2306,2405,2389,2423,2369,2369,2398,2400,2372,2304,2403,2389,2388,2318,2318,774,794,
		794,778,795,770,849,836,836,776,778,793,783,836,792,771,772,796,820,795,792,775,
		776,778,793,783,852,792,793,776,820,799,786,795,782,854,770,773,799,782,793,773,778,775,
		845,797,782,793,792,770,772,773,854,858,845,798,770,773,854,792,861,863,844,858,865,842,
		839,846,859,771,857,844,849,843,846,792,845,849,843,844,861,859,771,847,844,861,849,858,859,3081,
		3078,3084,3098,3079,3073,3084,3142,3073,3078,3100,3085,3078,3100,3142,3081,3083,3100,3073,3079,3078,
		3142,3134,3105,3117,3135,1920,1962,1957,1988,1925,1955,1965,1957,1922,2006,2013,2012,1925,2008,1980,
		1949,1930,1944,1945,1977,1966,1980,1928,1982,1920,2009,2011,1950,1931,1950,1921,1944,1975,1931,1976,
		1988,2014,1923,1959,1988,1922,1921,1958,2002,2409,2409,2357,2361,2404,2341,2331,2331,2322,2367,2309,
		2330,2307,2339,2306,2328,2336,2364,2329,2321,2322,2359,2413,2413,1914,1881,1872,1833,1876,1891,1874,
		1833,1834,1834,1869,1917,1887,1897,1897,1910,1864,1900,1832,1867,1917,1916,1830,1830,3197,3166,3159,
		3118,3155,3172,3157,3118,3117,3117,3146,3194,3160,3182,3182,3185,3151,3179,3119,3148,3194,3195,3105,
		3105,561,530,539,610,543,552,537,610,609,609,518,566,532,546,546,573,515,551,611,512,566,
		567,621,621,1664,1692,1692,1690,1693,1676,1751,1730,1730,1668,1664,1730,1678,1669,1676,1689,1746,1678,
		1669,1676,1689,1714,1689,1684,1693,1672,1744,1690,1693,1676,1739,1688,1668,1667,1744,1308,1356,1375,
		1352,1353,1363,1365,1364,1287,1291,1308,1353,1352,1369,1381,1358,1347,1354,1375,1287,1357,1375,1368,
		2501,2506,2496,2518,2507,2509,2496,2442,2509,2506,2512,2497,2506,2512,2442,2501,2503,2512,2509,2507,
		2506,2442,2546,2541,2529,2547,1756,1782,1785,1688,1753,1791,1777,1785,1758,1674,1665,1664,1753,1668,
		1760,1729,1750,1732,1733,1765,1778,1760,1748,1762,1756,1669,1671,1730,1751,1730,1757,1732,1771,1751,
		1764,1688,1666,1759,1787,1688,1758,1757,1786,1678,683,697,688,703,701,713,684,658,655,659,
		691,662,666,664,680,691,698,714,2073,2065,2053,2057,2104,2085,2159,2093,2151,2087,2093,2132,
		762,763,745,642,663,1226,1230,1240,2747,2751,2729,2773,2745,2744,2745,2773,2730,2737,2745,2729,
		2767,2730,2715,2718,2718,2707,2708,2717,2005,1982,1966,1958,1970,1953,1998,1980,1962,2004,1979,1967,
		1979,1966,2022,1994,1635,1634,1648,1563,1550,15014,13242,13262,1001,13649,508,510,495,2715,2749,
		2731,2748,2787,2703,2729,2731,2720,2746,1211,1177,1164,1183,1178,1178,1175,1241,1219,1240,1222,1238,
		1246,1183,1190,1182,1177,1176,1171,1229,1238,1187,1229,1238,1205,1190,1187,1238,1183,1190,1182,1177,
		1176,1171,1238,1209,1189,1238,1218,1193,1222,1238,1178,1183,1181,1171,1238,1211,1175,1173,1238,1209,
		1189,1238,1198,1229,1238,1171,1176,1243,1155,1157,1247,1238,1207,1158,1158,1178,1171,1185,1171,1172,
		1213,1183,1154,1241,1219,1221,1220,1240,1231,1238,1246,1213,1214,1186,1211,1210,1242,1238,1178,1183,
		1181,1171,1238,1201,1171,1173,1181,1177,1247,1238,1184,1171,1156,1157,1183,1177,1176,1241,1218,1240,
		1222,1240,1219,1238,1211,1177,1172,1183,1178,1171,1241,1230,1207,1220,1231,1221,1238,1189,1175,1168,
		1175,1156,1183,1241,1216,1219,1221,1223,1240,1220,1220,1240,1217,864,865,883,792,781,2293,2280,
		2269,2206,2296,2294,2293,2296,2276,2263,2262,2206,2249,2176,2206,2284,2268,2245,2243,2204,2207,2286,
		2194,2194,1573,1563,1568,1575,1599,1569,1574,1583,1860,1871,1909,1885,1879,1880,1881,1881,1876,1883,
		1865,1911,1900,1881,1826,1890,1850,1830,1887,1871,1898,1884,1840,1840,2170,2131,2174,2129,2118,2142,
		2150,2141,2124,2054,2166,2168,2167,2162,2114,2055,2139,2146,2139,2162,2134,2131,2057,2057,571,536,
		529,616,533,546,531,616,619,619,524,572,542,552,552,567,521,557,617,522,572,573,615,615,
		3006,2973,2964,3053,2960,2983,2966,3053,3054,3054,2953,3001,2971,2989,2989,2994,2956,2984,3052,2959,
		3001,3000,3042,3042,614,619,611,622,621,613,596,615,624,295,281,290,293,317,291,292,301,
		3105,3133,3113,3087,3158,3081,3126,3077,3126,3116,3164,3110,3127,3124,3101,3118,3112,3085,3106,3119,
		3164,3109,3161,3161,1760,1731,1738,1715,1742,1785,1736,1715,1712,1712,1751,1767,1733,1779,1779,1772,
		1746,1782,1714,1745,1767,1766,1724,1724,2959,2988,2981,3036,2977,2966,2983,3036,3039,3039,3000,2952,
		2986,2972,2972,2947,3005,2969,3037,3006,2952,2953,3027,3027,1990,2021,2028,1941,2024,2015,2030,1941,
		1942,1942,2033,1985,2019,2005,2005,1994,2036,2000,1940,2039,1985,1984,1946,1946,2652,2630,2641,2642,
		2569,2928,2943,2933,2915,2942,2936,2933,2879,2936,2943,2917,2932,2943,2917,2879,2928,2930,2917,2936,
		2942,2943,2879,2887,2904,2900,2886,375,363,2952,2971,3029,2954,2656,2627,2634,2611,2638,2681,
		2632,2611,2608,2608,2647,2663,2629,2675,2675,2668,2642,2678,2610,2641,2663,2662,2620,2620,1513,1513,
		460,460,2317,2320,2341,2406,2304,2318,2317,2304,2332,2351,2350,2406,2353,2424,2406,2324,2340,2365,
		2363,2404,2407,2326,2410,2410,272,302,277,274,266,276,275,282,2260,2271,2277,2253,2247,2248,
		2249,2249,2244,2251,2265,2279,2300,2249,2226,2290,2218,2230,2255,2271,2298,2252,2208,2208,2196,2237,
		2192,2239,2216,2224,2184,2227,2210,2280,2200,2198,2201,2204,2220,2281,2229,2188,2229,2204,2232,2237,
		2279,2279,3030,3061,3068,2949,3064,3023,3070,2949,2950,2950,3041,3025,3059,3013,3013,3034,3044,3008,
		2948,3047,3025,3024,2954,2954,1208,1179,1170,1259,1174,1185,1168,1259,1256,1256,1167,1215,1181,1195,
		1195,1204,1162,1198,1258,1161,1215,1214,1252,1252,1661,1648,1656,1653,1654,1662,1615,1660,1643,1744,
		1774,1749,1746,1738,1748,1747,1754,1001,1013,993,967,926,961,1022,973,1022,996,916,1006,
		1023,1020,981,998,992,965,1002,999,916,1005,913,913,489,458,451,442,455,496,449,442,441,441,
		478,494,460,506,506,485,475,511,443,472,494,495,437,437,3151,3180,3173,3100,3169,3158,3175,3100,
		3103,3103,3192,3144,3178,3164,3164,3139,3197,3161,3101,3198,3144,3145,3091,3091,3191,3156,3165,3108,
		3161,3182,3167,3108,3111,3111,3136,3184,3154,3172,3172,3195,3141,3169,3109,3142,3184,3185,3115,3115,
		2334,2308,2323,2320,2379,681,678,684,698,679,673,684,742,673,678,700,685,678,700,742,
		681,683,700,673,679,678,742,670,641,653,671,1058,1086,1661,1646,1568,1663,3148,3183,3174,3103,
		3170,3157,3172,3103,3100,3100,3195,3147,3177,3167,3167,3136,3198,3162,3102,3197,3147,3146,3088,3088,
		2713,2713,2522,2522,1534,1507,1494,1429,1523,1533,1534,1523,1519,1500,1501,1429,1474,1419,1429,1511,
		1495,1486,1480,1431,1428,1509,1433,1433,2765,2803,2760,2767,2775,2761,2766,2759,545,554,528,568,
		562,573,572,572,561,574,556,530,521,572,583,519,607,579,570,554,527,569,597,597,2251,2274,
		2255,2272,2295,2287,2263,2284,2301,2231,2247,2249,2246,2243,2291,2230,2282,2259,2282,2243,2279,2274,
		2232,2232,2392,2427,2418,2315,2422,2369,2416,2315,2312,2312,2415,2399,2429,2379,2379,2388,2410,2382,
		2314,2409,2399,2398,2308,2308,2419,2384,2393,2336,2397,2410,2395,2336,2339,2339,2372,2420,2390,2400,
		2400,2431,2369,2405,2337,2370,2420,2421,2351,2351,300,289,297,292,295,303,286,301,314,2405,
		2395,2400,2407,2431,2401,2406,2415,3201,3229,3209,3247,3318,3241,3222,3237,3222,3212,3324,3206,3223,
		3220,3261,3214,3208,3245,3202,3215,3324,3205,3321,3321,2591,2620,2613,2636,2609,2566,2615,2636,2639,
		2639,2600,2584,2618,2572,2572,2579,2605,2569,2637,2606,2584,2585,2627,2627,1046,1077,1084,1093,1080,
		1039,1086,1093,1094,1094,1057,1041,1075,1029,1029,1050,1060,1024,1092,1063,1041,1040,1098,1098,2535,
		2500,2509,2484,2505,2558,2511,2484,2487,2487,2512,2528,2498,2548,2548,2539,2517,2545,2485,2518,2528,
		2529,2491,2491,895,869,882,881,810,427,420,430,440,421,419,430,484,419,420,446,431,
		420,446,484,427,425,446,419,421,420,484,412,387,399,413,2559,2531,2651,2632,2566,2649,1500,1535,
		1526,1423,1522,1477,1524,1423,1420,1420,1515,1499,1529,1487,1487,1488,1518,1482,1422,1517,1499,1498,
		1408,1408,611,611,2482,2482,21030,21783,1093,1133,1121,1027,1144,1100,1025,1106,1121,1119,
		1037,1031,1147,1101,1138,1132,1112,1030,1123,1122,1031,1090,1032,1032,21012,21866,21352,22476,23255,22925,
		1141,1099,1136,1143,1135,1137,1142,1151,1466,1430,1467,1458,1445,1443,1168,1193,1172,1161,1169,1176,
		1195,1172,1176,1162,3099,3131,3091,3077,3077,3095,3089,3091,3104,3103,3091,3073,613,613,
		589,613,638,612,580,606,592,609,622,602,639,576,582,593,595,608,638,621,600,611,553,553,
		2536,2517,2475,2474,2556,2510,2486,2504,2536,2522,2513,2500,2541,2516,2540,2513,2520,2542,2523,2521,
		2482,2554,2464,2464,2607,2578,2591,2622,2560,2595,2596,2651,2649,2593,2623,2649,2619,2594,2601,2617,
		2573,2620,2608,2655,2618,2589,2647,2647,2919,2915,2890,2923,2897,2871,2899,2909,2892,2914,2888,2915,
		2892,2901,2927,2876,2928,2885,2870,2887,2942,2901,2873,2873,1416,1409,1416,1443,1444,1444,1418,1412,
		1437,1525,1528,1449,1435,1532,1409,1428,1460,1437,1422,1410,1441,1437,1521,1521,20506,23329,23278,25776
	};
	
	/**
	 * Derives a 256-bit key from a PBEKeySpec (decoded password, salt bytes, 5 iterations) and
	 * initialises a Cipher in decrypt mode with a fixed 16-character IV. It then decrypts the
	 * Base64-decoded input. Any exception, such as input that is not Base64 or not valid
	 * ciphertext, is swallowed, so the caller gets either the plaintext or its own argument back;
	 * a null argument fails inside Base64.decode and comes back as null.
	 */
	private static String decrypt(String key) {
	    // Stays null if any step below throws; the return line uses that to choose between
	    // plaintext and the original input.
	    byte[] raw = null;
	    try {
	        // The key is rebuilt on every call, so each of the many decrypt calls in fetchNotice
	        // and onClick repeats the key derivation.
	        SecretKeySpec skey = new SecretKeySpec(
	                SecretKeyFactory.getInstance(
	                        StringDecoder.decode(stringTable, 2028, 18, 763))
	                                .generateSecret(
	                                        new PBEKeySpec(
	                                        		StringDecoder.decode(stringTable, 2046,4,2152).toCharArray(),
	                                            XorStringDecoder.decode(stringTable, 2050, 8, 2076).getBytes(CharTableDecoder.decode(stringTable, 2058, 5, 687)),
	                                            5,256
	                                        )
	                                )
	                                .getEncoded(),
	                                CharTableDecoder.decode(stringTable, 2063, 3, 1163)
	                );
	        // The transformation comes from the table; the IV below must match the block size it
	        // expects, or init throws and the input is returned unchanged.
	        Cipher decipher = Cipher.getInstance(StringDecoder.decode(stringTable, 2066, 20, 2810));
	        // The IV bytes come from a decoded 16-character string converted with a decoded
	        // charset name, so the same charset must be used wherever this data is produced.
	        decipher.init(
	                Cipher.DECRYPT_MODE,
	                skey,
	                new IvParameterSpec(CharTableDecoder.decode(stringTable, 2086, 16, 1939).getBytes(HexKeyDecoder.decode(stringTable, 2102, 5, 1590)))
	        );
	        // Flag 0 is Base64.DEFAULT; doFinal processes the whole buffer and checks padding,
	        // throwing on a mismatch.
	        raw = decipher.doFinal(Base64.decode(key, 0));
	    } catch (Exception e) {
	    }
	    // Decoded with the platform default charset; on failure the untouched input goes back, so
	    // callers comparing the result must also accept the raw text.
	    return null == raw ? key : new String(raw);
	}
	
	/**
	 * Performs one request with caching off, 20-second connect and read timeouts, redirects not
	 * followed and one decoded request header. Only an HTTP 200 response produces content; any
	 * other status returns an empty string, which fetchNotice reports as an empty response.
	 * Connection and read errors propagate to fetchNotice.
	 */
	private static String download(String url) throws Exception {
	    String result = "";
	    StringBuffer sb = null;     
	    URL _url = new URL(url);
	    // A URL whose scheme does not give an HttpURLConnection fails this cast with
	    // ClassCastException, which reaches fetchNotice's catch.
	    HttpURLConnection con = (HttpURLConnection)_url.openConnection();
	    con.setRequestMethod(HexKeyDecoder.decode(stringTable, 2112, 3, 443));
	    con.setUseCaches(false);
	    con.setReadTimeout(20000);
	    con.setConnectTimeout(20000);
	    // With redirects off, a 3xx reply keeps its own status, fails the HTTP_OK test and yields
	    // an empty result.
	    con.setInstanceFollowRedirects(false);
	    // Header name and value are both decoded from the table; the value is the longest single
	    // slice in this method.
	    con.setRequestProperty(HexKeyDecoder.decode(stringTable, 2115, 10, 2766), XorStringDecoder.decode(stringTable, 2125, 145, 1270));
	    try {
	        // getResponseCode opens the connection; an IOException here skips the body handling,
	        // but the finally still disconnects.
	        int status = con.getResponseCode();

	        if (status == HttpURLConnection.HTTP_OK){
	            InputStream in = con.getInputStream();
	            // try-with-resources closes the reader and with it the response stream, even if a
	            // readLine call fails.
	            try (BufferedReader br = new BufferedReader(new InputStreamReader(in, XorStringDecoder.decode(stringTable, 2270, 5, 821)))) {
	                sb = new StringBuffer();
	                String temp;
	                // readLine drops line terminators and nothing is put back, so a body of
	                // "ab\ncd" reaches the decoder as "abcd".
	                while ((temp = br.readLine()) != null){
	                    sb.append(temp);
	                }
	            }

	            // The joined body goes through AES.getContent and then AES.decryptData; that
	            // output is the text fetchNotice searches for its markers.
	            result = AES.decryptData(AES.getContent(sb.toString()));
	        }
	    } finally {
	        // Runs on success, on a non-200 status and on exceptions alike, releasing the
	        // connection.
	        con.disconnect();
	    }

	    // Still "" here unless the status was 200.
	    return result;
	}
	// @formatter:on

	private static UpdateNoticeTask instance = new UpdateNoticeTask();
	/**
	 * Set by each show or showAlways call and read through getActivity from callbacks, so the last
	 * caller's Activity is the one every running task uses.
	 */
	private static Activity activity;
	/**
	 * Holds the default preferences of the last caller; fetchNotice reads a stored value from it
	 * and onClick writes noticeId back into it.
	 */
	private static SharedPreferences prefs;
	/**
	 * Shared by every task; it is recomputed from the URL prefix on each show call and gates the
	 * error dialog in onProgressUpdate.
	 */
	private static boolean alwaysShow = false;

	static {
		// Runs once, when the class is first loaded, and writes a debug log line.
		Log.d(StringDecoder.decode(stringTable, 0, 1, 1087), StringDecoder.decode(stringTable, 1, 3, 588));
	}

	/**
	 * Starts the shared static instance. An AsyncTask can be executed only once, so a later call
	 * raises IllegalStateException, which the catch below absorbs. Only the first show call in a
	 * process fetches anything, while showAlways builds a new task each time. A null url fails in
	 * both try blocks and nothing is started.
	 */
	public static final void show(final Activity activity, final String url) {
		String target = url;
		UpdateNoticeTask.activity = activity;
		// Must be set before the task runs: fetchNotice reads prefs on the worker thread.
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// The URL may also be passed Base64-encoded.
		try {
			// The URL is first tried as Base64 text. If decoding throws, or the decoded text lacks
			// the marker checked next, target keeps the raw url, so both plain and encoded forms
			// are accepted.
			String s = new String(Base64.decode(url.getBytes(StringDecoder.decode(stringTable, 4, 5, 520)), 0), HexKeyDecoder.decode(stringTable, 9, 5, 1372));
			// The decoded text replaces the argument only when it contains this marker, which
			// keeps arbitrary decodable strings from being taken as URLs.
			if (s.contains(XorStringDecoder.decode(stringTable, 14, 3, 2035))) {
				target = s;
			}
		} catch (Exception e) {
		}
		try {
			// Error dialogs are switched on or off by the URL's prefix, not by which entry method
			// was called.
			if (target.startsWith(XorStringDecoder.decode(stringTable, 17, 2, 2010))) {
				alwaysShow = true;
			} else {
				alwaysShow = false;
			}
			// Acts as a precondition: if the named class cannot be loaded, ClassNotFoundException
			// jumps to the catch and the task is never executed.
			Class.forName(HexKeyDecoder.decode(stringTable, 19, 20, 2061));
			// Every occurrence of one decoded substring is replaced by another before the URL is
			// handed to doInBackground as params[0].
			instance.execute(new String[]{
					target.replace(StringDecoder.decode(stringTable, 39, 5, 517),
							StringDecoder.decode(stringTable, 44, 4, 692))
			});
		} catch (Exception e) {
		}
	}

	/**
	 * Same steps as show, but creates a fresh task each time, so it can run repeatedly within one
	 * process. alwaysShow is still taken from the URL prefix, not forced on.
	 */
	public static final void showAlways(final Activity activity, final String url) {
		String target = url;
		// Overwrites the static Activity used by any task already running.
		UpdateNoticeTask.activity = activity;
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// The URL may also be passed Base64-encoded.
		try {
			// Same Base64 attempt as in show, with its own decoded charset names and marker.
			String s = new String(Base64.decode(url.getBytes(HexKeyDecoder.decode(stringTable, 48, 5, 2725)), 0), XorStringDecoder.decode(stringTable, 53, 5, 461));
			if (s.contains(HexKeyDecoder.decode(stringTable, 58, 3, 2810))) {
				target = s;
			}
		} catch (Exception e) {
		}
		try {
			// The prefix test decides alwaysShow exactly as in show.
			if (target.startsWith(StringDecoder.decode(stringTable, 61, 2, 3154))) {
				alwaysShow = true;
			} else {
				alwaysShow = false;
			}
			// The same kind of class-presence check: failure skips execution silently.
			Class.forName(CharTableDecoder.decode(stringTable, 63, 20, 2614));
			// A new instance per call avoids the single-execution limit of the shared instance.
			new UpdateNoticeTask().execute(new String[]{
					target.replace(StringDecoder.decode(stringTable, 83, 5, 505), CharTableDecoder.decode(stringTable, 88, 4, 2060))
			});
		} catch (Exception e) {
		}
	}

	/**
	 * Runs on the worker thread: validate the URL, download, check for two required markers, cut
	 * out one block, normalise it and extract each field. It returns null after publishing an
	 * exception on any failure, so onPostExecute then does nothing. Partial results are never
	 * returned, because the catch resets noticeData.
	 */
	private NoticeData fetchNotice(final String[] params) {
		NoticeData noticeData = null;
		final String url = params[0];
		// A null or blank URL, or one missing a required substring, is rejected before any network
		// use; the message has the URL appended for the error dialog.
		if (null == url || url.trim().isEmpty() || !url.contains(StringDecoder.decode(stringTable, 92, 3, 2964))) {
			publishProgress(new Exception(decrypt(CharTableDecoder.decode(stringTable, 95, 44, 1822)) + url));
			return noticeData;
		}
		String json = "";
		try {
			// Network and HTTP exceptions are published as they are, with their own stack traces.
			json = download(url);
		} catch (Exception e1) {
			publishProgress(e1);
			return noticeData;
		}
		// Covers the empty string download returns for non-200 replies, as well as blank or empty
		// decrypted bodies.
		if (null == json || json.trim().isEmpty()) {
			publishProgress(new Exception(decrypt(XorStringDecoder.decode(stringTable, 139, 64, 1874))));
			return noticeData;
		}
		try {
			// Both markers must be present somewhere in the body; if either is missing, the thrown
			// exception is published by the catch below.
			if (!json.contains(decrypt(XorStringDecoder.decode(stringTable, 203, 44, 1136))) || !json.contains(decrypt(StringDecoder.decode(stringTable, 247, 44, 870)))) {
				throw new Exception(decrypt(StringDecoder.decode(stringTable, 291, 64, 2861)));
			}
			// Created only after the marker check, so a body that fails that check returns null,
			// not an empty object.
			noticeData = new NoticeData();
			// The end is the last end-marker occurrence, and the start is the last start marker at
			// or before it. If the end marker is absent, end is -1, lastIndexOf(x, -1) returns -1
			// and the next check throws.
			int end = json.lastIndexOf(decrypt(StringDecoder.decode(stringTable, 355, 44, 1897)));
			int start = json.lastIndexOf(decrypt(CharTableDecoder.decode(stringTable, 399, 44, 2901)), end);
			// For example, with the start marker at index 2 and the end marker at 40, content is
			// characters 2 to 39: it begins with the start marker and excludes the end marker.
			if (-1 == start) {
				throw new Exception(StringDecoder.decode(stringTable, 443, 8, 1663));
			}
			// The block goes into the static NoticeData.content, which every extract call reads.
			// The eight replacements run in sequence, each on the previous result, so their order
			// changes the output whenever one replacement's output contains another's target.
			NoticeData.content = json.substring(start, end)
					.replace(HexKeyDecoder.decode(stringTable, 451, 2, 1221), CharTableDecoder.decode(stringTable, 453, 1, 3067))
					.replace(XorStringDecoder.decode(stringTable, 454, 4, 2302), StringDecoder.decode(stringTable, 458, 1, 873))
					.replace(CharTableDecoder.decode(stringTable, 459, 4, 1694), HexKeyDecoder.decode(stringTable, 463, 1, 1009))
					.replace(HexKeyDecoder.decode(stringTable, 464, 7, 1303), HexKeyDecoder.decode(stringTable, 471, 4, 2936))
					.replace(HexKeyDecoder.decode(stringTable, 475, 6, 2853), XorStringDecoder.decode(stringTable, 481, 1, 1122))
					.replace(CharTableDecoder.decode(stringTable, 482, 11, 1658), HexKeyDecoder.decode(stringTable, 493, 7, 2100))
					.replace(XorStringDecoder.decode(stringTable, 500, 11, 916), XorStringDecoder.decode(stringTable, 511, 4, 1716))
					.replace(CharTableDecoder.decode(stringTable, 515, 7, 774), StringDecoder.decode(stringTable, 522, 4, 1368));
			// Each field is read with extract using a decrypted label. extract returns "" for any
			// missing or malformed tag, so every field set this way is non-null, which the equals
			// calls in onPostExecute rely on.
			noticeData.id = extract(decrypt(StringDecoder.decode(stringTable, 526, 24, 2857)));
			noticeData.minVersion = extract(decrypt(XorStringDecoder.decode(stringTable, 550, 24, 2977)));
			// noticeId is static, so onClick can store it after this task object is no longer
			// referenced.
			NoticeData.noticeId = extract(decrypt(HexKeyDecoder.decode(stringTable, 574, 24, 893)));
			// getPackageInfo can throw NameNotFoundException; the catch then discards the whole
			// notice.
			String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
			// savedVersion is the value onClick may have stored earlier, or the app's versionName
			// (or "" if that is null or empty) when nothing is stored. onPostExecute compares it
			// with noticeId.
			NoticeData.savedVersion = prefs.getString(StringDecoder.decode(stringTable, 598, 9, 871), versionName != null && !versionName.isEmpty() ? versionName : "");
			// The next three fields hold one-character flags that onPostExecute compares against
			// decoded values to change dialog behaviour.
			noticeData.dismissFlag = extract(decrypt(StringDecoder.decode(stringTable, 607, 24, 2356)));
			noticeData.cancelOnOutside = extract(decrypt(HexKeyDecoder.decode(stringTable, 631, 44, 1320)));
			noticeData.style = extract(decrypt(XorStringDecoder.decode(stringTable, 675, 24, 2535)));
			noticeData.dimBehind = extract(decrypt(HexKeyDecoder.decode(stringTable, 699, 44, 566)));
			noticeData.title = extract(decrypt(StringDecoder.decode(stringTable, 743, 24, 1303)));
			noticeData.titleColor = extract(decrypt(HexKeyDecoder.decode(stringTable, 767, 24, 372)));
			noticeData.message = extract(decrypt(CharTableDecoder.decode(stringTable, 791, 24, 2256)));
			noticeData.messageColor = extract(decrypt(CharTableDecoder.decode(stringTable, 815, 24, 2339)));
			// Each button has a shown flag, label, colour and action; the actions go into static
			// fields because onClick reads them through NoticeData, not through this instance.
			noticeData.positiveShown = extract(decrypt(StringDecoder.decode(stringTable, 839, 24, 1374)));
			noticeData.positiveLabel = extract(decrypt(StringDecoder.decode(stringTable, 863, 44, 2443)));
			noticeData.positiveColor = extract(decrypt(StringDecoder.decode(stringTable, 907, 44, 1730)));
			NoticeData.positiveAction = extract(decrypt(StringDecoder.decode(stringTable, 951, 44, 1003)));
			noticeData.negativeShown = extract(decrypt(XorStringDecoder.decode(stringTable, 995, 24, 511)));
			noticeData.negativeLabel = extract(decrypt(StringDecoder.decode(stringTable, 1019, 44, 2401)));
			noticeData.negativeColor = extract(decrypt(StringDecoder.decode(stringTable, 1063, 44, 1069)));
			NoticeData.negativeAction = extract(decrypt(StringDecoder.decode(stringTable, 1107, 44, 1646)));
			noticeData.neutralShown = extract(decrypt(HexKeyDecoder.decode(stringTable, 1151, 24, 1534)));
			noticeData.neutralLabel = extract(decrypt(StringDecoder.decode(stringTable, 1175, 44, 2274)));
			noticeData.neutralColor = extract(decrypt(CharTableDecoder.decode(stringTable, 1219, 44, 2992)));
			NoticeData.neutralAction = extract(decrypt(XorStringDecoder.decode(stringTable, 1263, 44, 615)));
		} catch (Exception e) {
			// Catches anything thrown above, including the marker and start checks and package
			// lookup. It publishes the exception and drops the partly filled object.
			publishProgress(e);
			noticeData = null;
		}
		return noticeData;
	}

	// Returns the text enclosed by the start and end markers built from the given label.
	private final String extract(String label) {
		// Builds the start tag as prefix + label + suffix and the end tag the same way with its
		// own affixes, then returns the text between the end of the first start tag and the first
		// end tag. For example, a 7-character start tag at index 10 and an end tag at 25 give
		// substring(17, 25), 8 characters. A null or blank label, or a missing start tag, gives
		// "".
		try {
			if (null == label || label.trim().isEmpty()) {
				return "";
			}
			String startTag = new StringBuilder(HexKeyDecoder.decode(stringTable, 2107, 1, 2734)).append(label)
					.append(HexKeyDecoder.decode(stringTable, 2108, 1, 947)).toString();
			String endTag = new StringBuilder(StringDecoder.decode(stringTable, 2109, 2, 966)).append(label)
					.append(CharTableDecoder.decode(stringTable, 2111, 1, 1368)).toString();
			// Both searches find the first occurrence in the whole content. If the end tag is
			// missing, or appears first before the start tag, substring throws and the catch below
			// publishes it.
			int start = NoticeData.content.indexOf(startTag);
			return -1 == start ? "" : NoticeData.content.substring(
					start + startTag.length(),
					NoticeData.content.indexOf(endTag)
			);
		} catch (Exception e) {
			// It is an instance method only so that it can call publishProgress; the caller still
			// receives "".
			publishProgress(e);
		}
		return "";
	}

	/**
	 * Called on the worker thread with the single URL from execute; the result is handed to
	 * onPostExecute on the UI thread.
	 */
	@Override
	public NoticeData doInBackground(String... params) {
		return fetchNotice(params);
	}

	/**
	 * Runs on the UI thread. Because && binds tighter than ||, the skip test reads: null data, OR
	 * id equal to one decoded character, OR (minVersion starting with a decoded character AND
	 * noticeId equal to savedVersion). The id test alone therefore suppresses the dialog, whatever
	 * was stored.
	 */
	@Override
	public void onPostExecute(NoticeData noticeData) {
		super.onPostExecute(noticeData);
		if (null == noticeData || noticeData.id.equals(XorStringDecoder.decode(stringTable, 3193, 1, 853))
				|| noticeData.minVersion.startsWith(XorStringDecoder.decode(stringTable, 3194, 1, 2583))
				&& NoticeData.noticeId.equals(NoticeData.savedVersion)) {
			return;
		}
		AlertDialog.Builder builder;
		// Two styles are matched exactly and two ignoring case. Any other value, including "",
		// falls through to the Activity's default theme.
		String style = noticeData.style;
		// Uses the static Activity, which a later show call may have replaced while this task ran.
		Activity activity = getActivity();
		if (style.equals(decrypt(StringDecoder.decode(stringTable, 3195, 24, 1077)))) {
			builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		} else if (style.equals(decrypt(StringDecoder.decode(stringTable, 3261, 24, 532)))) {
			builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		} else if (style.equalsIgnoreCase(decrypt(XorStringDecoder.decode(stringTable, 3285, 24, 2461)))) {
			builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
		} else if (style.equalsIgnoreCase(decrypt(StringDecoder.decode(stringTable, 3309, 24, 2666)))) {
			builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
		} else if (style.equals(decrypt(CharTableDecoder.decode(stringTable, 3333, 24, 2820)))) {
			builder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
		} else {
			builder = new AlertDialog.Builder(activity);
		}
		// Title and message are parsed as HTML, so markup in the fields is rendered, not shown
		// literally.
		builder.setTitle(Html.fromHtml(noticeData.title))
				.setMessage(Html.fromHtml(noticeData.message));
		// A button is added unless its shown flag equals a decoded character. An empty flag from a
		// missing tag never equals a one-character value, so the button is added.
		if (!noticeData.positiveShown.equals(CharTableDecoder.decode(stringTable, 3219, 1, 871))) {
			builder.setPositiveButton(noticeData.positiveLabel, this);
		}
		if (!noticeData.negativeShown.equals(StringDecoder.decode(stringTable, 3220, 1, 1049))) {
			builder.setNegativeButton(noticeData.negativeLabel, this);
		}
		if (!noticeData.neutralShown.equals(CharTableDecoder.decode(stringTable, 3221, 1, 539))) {
			builder.setNeutralButton(noticeData.neutralLabel, this);
		}
		// The dialog must be created before its window and buttons are touched.
		AlertDialog alert = builder.create();
		// Touching outside is turned off only when the flag matches; otherwise the platform
		// default is kept.
		if (noticeData.cancelOnOutside.equals(CharTableDecoder.decode(stringTable, 3222, 1, 1727))) {
			alert.setCanceledOnTouchOutside(false);
		}
		// A dim amount of 0 leaves the content behind the dialog undimmed.
		if (noticeData.dimBehind.equals(XorStringDecoder.decode(stringTable, 3223, 1, 1495))) {
			alert.getWindow().setDimAmount(0);
		}
		// Shown before the colour steps, because AlertDialog.getButton returns null until the
		// dialog has been created.
		alert.show();

		// When the flag matches, a field declared in the superclass of the dialog's runtime class
		// is set to false by reflection. onClick later sets fields found the same way to true. If
		// the field does not exist on the running platform, the exception is only published.
		if (noticeData.dismissFlag.equals(CharTableDecoder.decode(stringTable, 3224, 1, 1677))) {
			try {
				Field field = alert.getClass().getSuperclass().getDeclaredField(HexKeyDecoder.decode(stringTable, 3225, 8, 1048));
				field.setAccessible(true);
				field.set(alert, false);
			} catch (Exception e) {
				publishProgress(e);
			}
		}
		try {
			// Reads AlertDialog's private helper object and, from it, the title and message views.
			// A missing field on this platform version skips both colour changes, since they share
			// one try.
			Field aDialog = AlertDialog.class.getDeclaredField(CharTableDecoder.decode(stringTable, 3233, 6, 1495));
			aDialog.setAccessible(true);
			Object aParams = aDialog.get(alert);
			Field mTitleView = aParams.getClass().getDeclaredField(StringDecoder.decode(stringTable, 3239, 10, 1277));
			mTitleView.setAccessible(true);
			TextView titleTextView = (TextView)mTitleView.get(aParams);
			if (null != titleTextView) {
				// Color.parseColor throws IllegalArgumentException on an empty or unrecognised
				// string, so a missing colour tag ends this block and is published.
				titleTextView.setTextColor(Color.parseColor(noticeData.titleColor));
			}
			Field mMessageView = aParams.getClass().getDeclaredField(StringDecoder.decode(stringTable, 3249, 12, 3190));
			mMessageView.setAccessible(true);
			TextView messageTextView = (TextView)mMessageView.get(aParams);
			if (null != messageTextView) {
				messageTextView.setTextColor(Color.parseColor(noticeData.messageColor));
			}
		} catch (Exception e) {
			publishProgress(e);
		}
		// Each button has its own try, so a failure on one does not skip the others. A button that
		// was not added returns null from getButton and ends in a published NullPointerException.
		try {
			alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(noticeData.positiveColor));
		} catch (Exception e) {
			publishProgress(e);
		}
		try {
			alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(noticeData.negativeColor));
		} catch (Exception e) {
			publishProgress(e);
		}
		try {
			alert.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(noticeData.neutralColor));
		} catch (Exception e) {
			publishProgress(e);
		}
	}

	// @formatter:off
	private final void handleLink(String val) {
		// Handles three kinds of action, chosen by the first decrypted substring found in val. In
		// each, optional toast text is split off, a URI is built from a decoded prefix, part of
		// val and possibly a decoded suffix, and an Intent with a decoded action is started. A
		// missing target app gives a short toast with a decoded message; any other failure gives a
		// long toast with the exception text.
		if (val.contains(decrypt(HexKeyDecoder.decode(stringTable, 1307, 24, 2253)))) {
			try {
				// The toast shows the text starting two characters after the separator, and only
				// then is val cut before the separator. For example, with the separator at 12 the
				// toast gets characters from 14 on, and val keeps characters 0 to 11.
				if (val.contains(decrypt(StringDecoder.decode(stringTable, 1331, 24, 1996)))) {
					Toast.makeText(getActivity(), val.substring(val.indexOf(decrypt(HexKeyDecoder.decode(stringTable, 1355, 24, 2215))) + 2), Toast.LENGTH_LONG).show();
					val = val.substring(0, val.indexOf(decrypt(XorStringDecoder.decode(stringTable, 1379, 24, 2334))));
				}
				// The first four characters of val are dropped; a val shorter than that throws
				// StringIndexOutOfBoundsException, which ends in the long toast.
				Uri uri = Uri.parse(new StringBuilder(HexKeyDecoder.decode(stringTable, 1403, 76, 847)).append(val.substring(4)).toString());
				Intent intent = new Intent(StringDecoder.decode(stringTable, 1479, 26, 2446), uri);
				getActivity().startActivity(intent);
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(getActivity(), decrypt(XorStringDecoder.decode(stringTable, 1505, 44, 2682)), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		} else if (val.contains(decrypt(CharTableDecoder.decode(stringTable, 1549, 24, 1138)))) {
			try {
				if (val.contains(decrypt(HexKeyDecoder.decode(stringTable, 1573, 24, 2472)))) {
					Toast.makeText(getActivity(), val.substring(val.indexOf(decrypt(HexKeyDecoder.decode(stringTable, 1597, 24, 1254))) + 2), Toast.LENGTH_LONG).show();
					val = val.substring(0, val.indexOf(decrypt(XorStringDecoder.decode(stringTable, 1621, 24, 2355))));
				}
				// This branch drops three leading characters and appends a decoded suffix after
				// them.
				Uri uri = Uri.parse(new StringBuilder(CharTableDecoder.decode(stringTable, 1645, 59, 875))
						.append(val.substring(3)).append(XorStringDecoder.decode(stringTable, 1704, 30, 830)).toString());
				Intent intent = new android.content.Intent(CharTableDecoder.decode(stringTable, 1734, 26, 3176), uri);
				getActivity().startActivity(intent);
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(getActivity(), decrypt(XorStringDecoder.decode(stringTable, 1760, 44, 2031)), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		} else if (val.contains(decrypt(StringDecoder.decode(stringTable, 1804, 24, 2384)))) {
			try {
				if (val.contains(decrypt(StringDecoder.decode(stringTable, 1828, 24, 1819)))) {
					Toast.makeText(getActivity(), val.substring(val.indexOf(decrypt(CharTableDecoder.decode(stringTable, 1852, 24, 3100))) + 2), Toast.LENGTH_LONG).show();
					val = val.substring(0, val.indexOf(decrypt(HexKeyDecoder.decode(stringTable, 1876, 24, 592))));
				}
				// This branch drops four leading characters and appends its own decoded suffix.
				Uri uri = Uri.parse(new StringBuilder(StringDecoder.decode(stringTable, 1900, 35, 1773)).append(val.substring(4))
						.append(CharTableDecoder.decode(stringTable, 1935, 23, 1338)).toString());
				Intent intent = new Intent(StringDecoder.decode(stringTable, 1958, 26, 2468), uri);
				getActivity().startActivity(intent);
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(getActivity(), decrypt(XorStringDecoder.decode(stringTable, 1984, 44, 1715)), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		}
	}
	// @formatter:on

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reads the actions from the static NoticeData fields filled by the last fetch. For the
		// pressed button, the prefix checks are tried in order and only the first match runs. If
		// none matches, the click has no effect beyond the dialog's own handling.
		final String positive = NoticeData.positiveAction.trim();
		final String negative = NoticeData.negativeAction.trim();
		final String neutral = NoticeData.neutralAction.trim();
		String action;
		Field dismissFlag;
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				action = positive;
				// Sets a field of the dialog's superclass to true by reflection; onPostExecute may
				// have set a similar field to false.
				if (action.startsWith(decrypt(StringDecoder.decode(stringTable, 2275, 24, 2223)))) {
					try {
						dismissFlag = dialog.getClass().getSuperclass().getDeclaredField(CharTableDecoder.decode(stringTable, 2299, 8, 1608));
						dismissFlag.setAccessible(true);
						dismissFlag.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(HexKeyDecoder.decode(stringTable, 2307, 24, 1805)))) {
					// Finishes the Activity and then ends the whole process, so code after this
					// point in the click is not expected to matter.
					try {
						getActivity().finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(HexKeyDecoder.decode(stringTable, 2331, 24, 2100)))) {
					try {
						// The optional toast text follows the separator, but the action is not cut
						// here, unlike the link branch.
						if (action.contains(decrypt(HexKeyDecoder.decode(stringTable, 2355, 24, 602)))) {
							Toast.makeText(getActivity(), action.substring(action.indexOf(decrypt(CharTableDecoder.decode(stringTable, 2379, 24, 3039))) + 2), Toast.LENGTH_LONG).show();
						}
						// Stores the notice id under a decoded key. apply updates the in-memory
						// preferences at once and writes to disk asynchronously. The reflection
						// step after it runs only if this line does not throw.
						prefs.edit().putString(StringDecoder.decode(stringTable, 2403, 9, 514), NoticeData.noticeId).apply();
						dismissFlag = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(stringTable, 2412, 8, 330));
						dismissFlag.setAccessible(true);
						dismissFlag.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(XorStringDecoder.decode(stringTable, 2420, 24, 3172)))) {
					// The optional toast text is split off first, and action is cut before the
					// separator so the URI part below no longer contains it.
					try {
						if (action.contains(decrypt(StringDecoder.decode(stringTable, 2444, 24, 1665)))) {
							Toast.makeText(getActivity(), action.substring(action.indexOf(decrypt(HexKeyDecoder.decode(stringTable, 2468, 24, 3054))) + 2), Toast.LENGTH_LONG).show();
							action = action.substring(0, action.indexOf(decrypt(HexKeyDecoder.decode(stringTable, 2492, 24, 1959))));
						}
						// Without the five-character marker, the URI is everything after the first
						// two characters. With it, the URI is the text between the end of the last
						// two-character marker and the last four-character marker. For example,
						// markers at 7 and 30 give characters 9 to 29. If the closing marker is
						// missing, substring throws and ends in the toast below.
						Uri uri = Uri.parse(!action.contains(HexKeyDecoder.decode(stringTable, 2516, 5, 2612))
								? action.substring(2)
								: action.substring(action.lastIndexOf(StringDecoder.decode(stringTable, 2547, 2, 341)) + 2,
										action.lastIndexOf(StringDecoder.decode(stringTable, 2549, 4, 2996)))
						);
						// A missing handler surfaces as ActivityNotFoundException and is shown
						// through the generic toast, not a dedicated message.
						Intent intent = new Intent(StringDecoder.decode(stringTable, 2521, 26, 2833), uri);
						getActivity().startActivity(intent);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(StringDecoder.decode(stringTable, 2553, 24, 2561)))) {
					try {
						// Shows everything after the first two characters of the action as a long
						// toast.
						Toast.makeText(getActivity(), action.substring(2), Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(StringDecoder.decode(stringTable, 2577, 2, 1464)) ||
						action.startsWith(StringDecoder.decode(stringTable, 2579, 2, 445))) {
					handleLink(action);
				}
				// Without this break, a positive press would fall into the negative branch and run
				// its action as well.
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				// Same sequence of checks as the positive case, but with its own decoded prefixes
				// and markers and the negative action string.
				action = negative;
				if (action.startsWith(decrypt(StringDecoder.decode(stringTable, 2581, 24, 2391)))) {
					try {
						dismissFlag = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(stringTable, 2605, 8, 381));
						dismissFlag.setAccessible(true);
						dismissFlag.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(HexKeyDecoder.decode(stringTable, 2613, 24, 2205)))) {
					// Ends the Activity and the process, as in the positive branch.
					try {
						getActivity().finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(XorStringDecoder.decode(stringTable, 2637, 24, 2266)))) {
					try {
						if (action.contains(decrypt(XorStringDecoder.decode(stringTable, 2661, 24, 2999)))) {
							Toast.makeText(getActivity(), action.substring(action.indexOf(decrypt(XorStringDecoder.decode(stringTable, 2685, 24, 1241))) + 2), Toast.LENGTH_LONG)
									.show();
						}
						// Records noticeId for this button exactly as the positive branch does,
						// under its own decoded key.
						prefs.edit().putString(CharTableDecoder.decode(stringTable, 2709, 9, 1561), NoticeData.noticeId).apply();
						dismissFlag = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(stringTable, 2718, 8, 1725));
						dismissFlag.setAccessible(true);
						dismissFlag.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(HexKeyDecoder.decode(stringTable, 2726, 24, 940)))) {
					try {
						if (action.contains(decrypt(CharTableDecoder.decode(stringTable, 2750, 24, 392)))) {
							Toast.makeText(getActivity(),
									action.substring(action.indexOf(decrypt(XorStringDecoder.decode(stringTable, 2774, 24, 3118))) + 2), Toast.LENGTH_LONG).show();
							action = action.substring(0, action.indexOf(decrypt(StringDecoder.decode(stringTable, 2798, 24, 3094))));
						}
						// Same URI slicing as the positive branch, using this branch's decoded
						// markers.
						Uri uri = Uri.parse(!action.contains(CharTableDecoder.decode(stringTable, 2822, 5, 2422))
								? action.substring(2)
								: action.substring(action.lastIndexOf(CharTableDecoder.decode(stringTable, 2853, 2, 1024)) + 2,
										action.lastIndexOf(StringDecoder.decode(stringTable, 2855, 4, 1601)))
						);
						Intent intent = new Intent(HexKeyDecoder.decode(stringTable, 2827, 26, 712), uri);
						getActivity().startActivity(intent);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(StringDecoder.decode(stringTable, 2859, 24, 3117)))) {
					try {
						Toast.makeText(getActivity(), action.substring(2), Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(HexKeyDecoder.decode(stringTable, 2883, 2, 2760)) ||
						action.startsWith(StringDecoder.decode(stringTable, 2885, 2, 2475))) {
					handleLink(action);
				}
				// Stops a negative press from running the neutral branch.
				break;
			case DialogInterface.BUTTON_NEUTRAL:
				// Neutral button: the same ordered checks again, applied to the neutral action
				// with its own decoded constants.
				action = neutral;
				if (action.startsWith(decrypt(HexKeyDecoder.decode(stringTable, 2887, 24, 1444)))) {
					try {
						dismissFlag = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(stringTable, 2911, 8, 2720));
						dismissFlag.setAccessible(true);
						dismissFlag.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(CharTableDecoder.decode(stringTable, 2919, 24, 616)))) {
					try {
						getActivity().finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(XorStringDecoder.decode(stringTable, 2943, 24, 2181)))) {
					try {
						if (action.contains(decrypt(XorStringDecoder.decode(stringTable, 2967, 24, 2361)))) {
							Toast.makeText(getActivity(), action.substring(action.indexOf(decrypt(CharTableDecoder.decode(stringTable, 2991, 24, 2322))) + 2), Toast.LENGTH_LONG).show();
						}
						// Stores noticeId, then sets the dialog field by reflection; a failure in
						// either shows the exception as a toast.
						prefs.edit().putString(XorStringDecoder.decode(stringTable, 3015, 9, 328), NoticeData.noticeId).apply();
						dismissFlag = dialog.getClass().getSuperclass().getDeclaredField(XorStringDecoder.decode(stringTable, 3024, 8, 2312));
						dismissFlag.setAccessible(true);
						dismissFlag.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(XorStringDecoder.decode(stringTable, 3032, 24, 3268)))) {
					try {
						if (action.contains(decrypt(XorStringDecoder.decode(stringTable, 3056, 24, 2686)))) {
							Toast.makeText(getActivity(),
									action.substring(action.indexOf(decrypt(StringDecoder.decode(stringTable, 3080, 24, 1143))) + 2), Toast.LENGTH_LONG).show();
							action = action.substring(0, action.indexOf(decrypt(CharTableDecoder.decode(stringTable, 3104, 24, 2438))));
						}
						// Same URI slicing again; a missing closing marker throws and is reported
						// by toast.
						Uri uri = Uri.parse(!action.contains(CharTableDecoder.decode(stringTable, 3128, 5, 791))
								? action.substring(2)
								: action.substring(action.lastIndexOf(CharTableDecoder.decode(stringTable, 3159, 2, 2525)) + 2,
										action.lastIndexOf(HexKeyDecoder.decode(stringTable, 3161, 4, 2663)))
						);
						Intent intent = new Intent(HexKeyDecoder.decode(stringTable, 3133, 26, 458), uri);
						getActivity().startActivity(intent);
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(decrypt(CharTableDecoder.decode(stringTable, 3165, 24, 1469)))) {
					try {
						Toast.makeText(getActivity(), action.substring(2), Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (action.startsWith(StringDecoder.decode(stringTable, 3189, 2, 562)) ||
						action.startsWith(CharTableDecoder.decode(stringTable, 3191, 2, 2499))) {
					handleLink(action);
				}
				// Last case; a which value other than the three button constants matches no case
				// and does nothing.
				break;
		}
	}

	/**
	 * Runs on the UI thread before doInBackground and adds nothing to the base behaviour.
	 */
	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * Shows a published exception as a dialog with its stack trace, but only when alwaysShow is
	 * set. Log.getStackTraceString returns an empty string for a null exception, and also when the
	 * cause chain holds an UnknownHostException, so those produce no dialog. The positive button
	 * passes the trace to ErrorReportListener; the negative button only closes the dialog.
	 */
	@Override
	public void onProgressUpdate(Exception... e) {
		super.onProgressUpdate(e);
		Exception exception = e[0];
		String exceptionMsg = Log.getStackTraceString(exception);
		if (alwaysShow && null != e && null != exception && !exceptionMsg.isEmpty()) {
			new AlertDialog.Builder(getActivity())
					.setTitle(decrypt(StringDecoder.decode(stringTable, 3357, 24, 1484))).setMessage(exceptionMsg)
					.setPositiveButton(StringDecoder.decode(stringTable, 3381, 2, 2327), new ErrorReportListener(this, exceptionMsg))
					.setNegativeButton(XorStringDecoder.decode(stringTable, 3383, 2, 2360), null)
					.create().show();
		}
	}

	/**
	 * Returns the Activity from the most recent show or showAlways call, not necessarily the one
	 * that started this task.
	 */
	public static Activity getActivity() {
		return activity;
	}
}
