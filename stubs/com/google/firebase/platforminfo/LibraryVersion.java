// Stand-in for Firebase's library version entry.
package com.google.firebase.platforminfo;

public class LibraryVersion {}
