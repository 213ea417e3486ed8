package com.ixsavo.hometheater;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Its getType() supplies the Type for reading "SavedRemote" before a save.
 */
class SavedRemoteSaveTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, String>>> {
    public SavedRemoteSaveTypeToken() {}
}
