package com.obdetec.gsmartmanage;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for MF while MF.java waits out of the build for its issue ("Add a product"). The
 * product lists start MF.class, and javac would otherwise compile the excluded MF.java through its
 * source path. It sits outside its package folder so that MF's exclude line does not drop it too.
 * Delete this file with that exclude line.
 */
public class MF extends AppCompatActivity {
}
