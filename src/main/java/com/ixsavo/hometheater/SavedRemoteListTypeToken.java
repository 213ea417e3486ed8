/*
 * Subclassing TypeToken keeps the generic list-of-string-maps type available to Gson at runtime.
 */
package com.ixsavo.hometheater;

import java.util.ArrayList;
import java.util.HashMap;

class SavedRemoteListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, String>>> {
    public SavedRemoteListTypeToken() {}
}
