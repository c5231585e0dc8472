package com.privonix.mmdevduoenterprise.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Generating series of lottery tickets, reviewing and saving them.
 */
class GenerateLotteryTicketsActivity : AppCompatActivity()
