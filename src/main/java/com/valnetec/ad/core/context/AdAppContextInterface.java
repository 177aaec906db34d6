/*
 * One JSONObject shared by all readers, whose reference is fixed but whose contents change.
 */
package com.valnetec.ad.core.context;

import org.json.JSONObject;

public interface AdAppContextInterface {
    JSONObject appConfig = new JSONObject();
}
