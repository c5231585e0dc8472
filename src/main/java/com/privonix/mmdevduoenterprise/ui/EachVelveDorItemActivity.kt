package com.privonix.mmdevduoenterprise.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * One buyer's detail: the series bought, undoing a sale, editing the buyer.
 */
class EachVelveDorItemActivity : AppCompatActivity()
