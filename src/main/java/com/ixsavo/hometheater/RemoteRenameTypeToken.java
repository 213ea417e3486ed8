package com.ixsavo.hometheater;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Its getType() supplies the Type for reading "SavedRemote" before a rename.
 */
class RemoteRenameTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, String>>> {
    public RemoteRenameTypeToken() {}
}
