// Stand-in for Firebase's user-agent publisher: the library versions and the shared registrar it reads.
package com.google.firebase.platforminfo;

import java.util.Set;

public class DefaultUserAgentPublisher {
  public final Set<LibraryVersion> libraryVersions;
  public final GlobalLibraryVersionRegistrar globalRegistrar;

  public DefaultUserAgentPublisher(Set<LibraryVersion> versions, GlobalLibraryVersionRegistrar registrar) {
    this.libraryVersions = versions;
    this.globalRegistrar = registrar;
  }
}
