// Stand-in for Firebase's component registrar: the components a library offers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
  List getComponents();
}
