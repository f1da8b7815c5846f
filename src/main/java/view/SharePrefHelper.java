/*
 * Wraps one cached SharedPreferences file with static helpers to store a string, test for a key
 * and remove a key; each helper first calls get_share_prefe_instance so sf is set before use, and
 * writes commit synchronously.
 */
package view;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefHelper {
   static SharedPreferences sf ;

    public static SharedPreferences get_share_prefe_instance(Context co)
    {
        // Only the first Context opens the file; later calls reuse sf whatever Context they pass.
        if(sf==null)
        {

            sf = co.getSharedPreferences("synergy", Context.MODE_PRIVATE);
                return sf;
        }
        return sf;
    }
    public static void add(String key, String value, Context co)
    {
        get_share_prefe_instance(co) ;
        sf.edit().putString(key, value).commit();
    }
    public static boolean contain(String key, Context co)
    {
        get_share_prefe_instance(co) ;
        if (sf.contains(key))
            return true;
        else
            return false;
    }
    public static boolean delete(String key, String value, Context co)
    {
        get_share_prefe_instance(co) ;
        // An absent key returns false without starting an edit.
        if (sf.contains(key))
        {
            sf.edit().remove(key).commit();
            return true;
        }
        else
            return false;

    }

}
