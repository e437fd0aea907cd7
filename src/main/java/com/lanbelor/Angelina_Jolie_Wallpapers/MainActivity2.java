package com.lanbelor.Angelina_Jolie_Wallpapers;

/** A further wallpaper page of the drawer: the main grid under its own name. */
public class MainActivity2 extends MainActivity {
}
