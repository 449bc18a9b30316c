/*
 * Captures the generic type ArrayList<StaffPermissionBean> for Gson, which type erasure would
 * otherwise lose.
 */
package com.ixnerio.takeit.data.repository

import com.google.gson.reflect.TypeToken
import com.ixnerio.takeit.data.dto.response.StaffPermissionBean

import java.util.ArrayList

class StaffPermissionListToken : TypeToken<ArrayList<StaffPermissionBean>>()
