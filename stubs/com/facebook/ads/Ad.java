// A stand-in for the Audience Network ad SDK, which no registry serves: an ad that a listener reports.
package com.facebook.ads;

public interface Ad {
}
