/*
 * Declares an empty class, with no nested request or response types.
 */
package com.pelnelio.sole_v2.data.retrofit

class LogoutApiData
