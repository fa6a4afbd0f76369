// A stand-in for the Audience Network ad SDK, which no registry serves. Its loads never fail, so
// nothing creates an AdError; the type is here for the listeners' onError.
package com.facebook.ads;

public class AdError {
}
