package com.privonix.mmdevduoenterprise.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The home screen of a signed-in seller.
 */
class MainActivity : AppCompatActivity()
