package com.ixsavo.hometheater;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fixes the type argument to ArrayList<HashMap<String, String>>, the saved-list shape.
 */
class RemoteListTypeToken extends q2.a_2<ArrayList<HashMap<String, String>>> {
    public RemoteListTypeToken() {}
}
