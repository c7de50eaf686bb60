// Stand-in for the Amazon purchase screen (market "kindle"): billing is not part of this code.
// Like MasterInAppClass it answers unpaid (RESULT_CANCELED) and closes, writing no purchase flag.
package com.vellanex.pharmacologyandroid;

public class InAppActivity extends MasterInAppClass {
}
