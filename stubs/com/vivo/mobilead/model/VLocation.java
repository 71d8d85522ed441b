// Stand-in for the vivo ad SDK: location
package com.vivo.mobilead.model;

public class VLocation {
}
