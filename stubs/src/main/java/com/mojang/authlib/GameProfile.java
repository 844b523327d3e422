// Part of the stand-in of authlib (see README): who a player is: an id and a name.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
}
